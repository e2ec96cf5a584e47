#!/bin/sh
# Called by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies has put
# every AAR of every scope into target/aars. Needs: sh, sed, find, jar (JDK), aapt (Debian aapt1).
#  1. unpacks each AAR; its classes.jar (+ libs/*.jar) is extracted into target/classes, which puts
#     the classes on the compile and the test class path;
#  2. rewrites the few aapt2-only constructs in AAR values XML that aapt1 rejects;
#  3. aapt1: R.java for the app and for every AAR package (--extra-packages) + target/resources.ap_;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads to find the manifest
#     and the binary resource apk.
set -eu
B=$PWD; T=$B/target; S=""; P=""
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for a in "$T"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ]; then
    # <id name=x/> -> <item type="id">; no format= on android: attrs; android:lStar (API 31) is unknown
    # to the API 29 framework-res: turn it into a local attr so R.styleable.*_android_lStar still exists
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
    S="$S -S $d/res"
  fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$P"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ixlero.ownsdk
PROPS
