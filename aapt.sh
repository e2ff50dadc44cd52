#!/bin/bash
# Packs src/main/res with every AAR's res by Debian's aapt into target/resources.ap_ and writes the
# libraries' R classes to target/gen; the AARs' classes go to target/classes (the tests' to target/test-classes). Run by Maven.
set -e
shopt -s nullglob
cd target
rm -rf gen && mkdir -p gen classes test-classes
for a in aar/*.aar test-aar/*.aar; do unzip -qo "$a" -d "${a%.aar}"; done
for j in aar/*.jar aar/*/classes.jar aar/*/libs/*.jar; do unzip -qo "$j" -d classes; done
for j in test-aar/*/classes.jar; do unzip -qo "$j" -d test-classes; done
# aapt v1 does not read these forms of the AARs' resources
sed -i -E 's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' aar/*/res/values*/*.xml
sed -i 's/"@id\//"@+id\//g' aar/*/res/layout*/*.xml
packages=$(grep -ho 'package="[^"]*"' aar/*/AndroidManifest.xml | cut -d'"' -f2 | paste -sd:)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(printf -- '-S %s ' aar/*/res) -I /usr/share/android-framework-res/framework-res.apk \
  -F resources.ap_ -J gen --extra-packages "$packages"
rm gen/com/example/melkeirani/R.java
