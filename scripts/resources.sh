#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of every AAR on the class path, compiles
# src/main/res with Debian's aapt into the resource APK that Robolectric reads, and writes the
# libraries' R classes. Usage: resources.sh <target dir>
set -euo pipefail
T=$(cd "$1" && pwd); APP=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$APP/src/main/AndroidManifest.xml
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
args=(-S "$APP/src/main/res"); pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes; mkdir -p "$dest"
  for a in "$T"/aar/$scope/*.aar; do
    [ -f "$a" ] || continue
    [ $scope = test ] && [ -f "$T/aar/main/$(basename "$a")" ] && continue
    d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$a" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ $? = 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$dest" 2>/dev/null || [ $? = 11 ]; }
    done
    [ -d "$d/res" ] || continue
    # aapt v1 takes ids only in the long form
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" != "$PKG" ] && pkgs+=("$p"); args+=(-S "$d/res")
  done
done
# drop framework attributes that aapt's framework-res (API 29) does not know
aapt dump resources "$FW" | grep -oE 'android:attr/[A-Za-z_]+' | sed 's#.*/##' | sort -u > "$T/aar/known-attrs"
grep -rhoE 'name="android:[A-Za-z_]+"' "$T"/aar/*/*/res | sed 's/.*://; s/"//' | sort -u | comm -13 "$T/aar/known-attrs" - |
  while read -r a; do grep -rlZ "name=\"android:$a\"" "$T"/aar/*/*/res | xargs -0 sed -i "/name=\"android:$a\"/d"; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" "${args[@]}" -A "$APP/src/main/assets" \
  -I "$FW" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# R classes kept in src/main/java win over the generated ones
for kept in $(cd "$APP/src/main/java" && find . -name R.java); do rm -f "$T/generated-sources/r/$kept"; done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MANIFEST" "$T/resources.ap_" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
