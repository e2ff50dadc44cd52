/*
 * Holds process-wide static strings that MainActivity reads to build page URLs and drawer header
 * text.
 */
package com.example.melkeirani;

public class Global {

    public static String gpass;
    public static String guser;
    public static String gimei;
    public static String gcode;
    public static String gmob;
    public static String bname;
    public static String ghrooz;
    public static String actret;
}
