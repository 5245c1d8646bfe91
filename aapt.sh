#!/bin/bash
# Run by Maven before compiling: unpacks the AARs in target/aar, puts their classes on the class
# path and makes R and the resource APK for Robolectric with Debian's aapt.
set -e
cd target
mkdir -p aar-x gen classes
for a in aar/*.aar; do
  d=aar-x/$(basename $a .aar)
  unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d classes; done
  if [ -d $d/res ]; then
    # aapt v1 takes neither <id name=…/> nor a format on a platform attribute
    find $d/res -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/; s/<attr format="[^"]*" name="android:/<attr name="android:/' {} +
    res="$res -S $d/res"
  fi
  [ ! -s $d/R.txt ] || pkgs="$pkgs:$(grep -m1 -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J gen -F app.ap_
javac -nowarn -d classes $(find gen -name R.java)
