#!/bin/sh
# Unpacks the AAR libraries (classes onto the class path, res/ into the resource link) and makes R with Debian's aapt.
set -e
t=target; res=""; pkgs=""
mkdir -p $t/classes $t/generated-sources/r
for a in $t/aar/*.aar; do
  d=$t/aar/$(basename $a .aar); rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $t/classes
  if [ -d $d/res ]; then res="$res -S $d/res"; pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "demo.xm.com.libxmfunsdk$pkgs"
# only the androidx.activity.result classes of activity 1.2.4 (see pom.xml)
for a in $t/extra/*.aar; do unzip -q -o -p $a classes.jar > $t/extra/classes.jar && unzip -q -o $t/extra/classes.jar 'androidx/activity/result/*' -d $t/classes; done
