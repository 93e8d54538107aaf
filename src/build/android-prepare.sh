#!/usr/bin/env bash
# Jetifies the AARs built against android.support (src/build/Jetify.java, run on the class path JETIFIER_CP),
# unpacks the AARs (classes onto the class path, res/ into the resource merge), runs Debian's aapt to make
# the R classes and the resource package, and writes the test_config.properties that Robolectric reads.
set -euo pipefail
BASE=$1; T=$2; PKG=$3; JETIFIER_CP=$4; MAIN_AARS=${5:-}; TEST_AARS=${6:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar; GEN=$T/generated-sources/r; J=$T/jetified
rm -rf "$X" "$GEN" "$J"; mkdir -p "$X" "$GEN" "$J" "$T/classes" "$T/test-classes/com/android/tools"
RES=(); PKGS=()
unpack() {  # unpack <aar> <classes dir>; sets D
  D=$X/$(basename "$1" .aar); unzip -qo "$1" -d "$D"; local j
  for j in "$D/classes.jar" "$D"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
}
IFS=: read -ra AARS <<< "$MAIN_AARS"
java -cp "$JETIFIER_CP" "$BASE/src/build/Jetify.java" "$J" "${AARS[@]}"
for f in "${AARS[@]}"; do
  if [ -f "$J/${f##*/}" ]; then f=$J/${f##*/}; fi
  unpack "$f" "$T/classes"
  if [ -d "$D/res" ]; then   # aapt2-only idioms that aapt v1 rejects
    find "$D/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name=/<item type="id" name=/g' {} +
    find "$D/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$D/res")
  fi
  if [ -s "$D/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$D/AndroidManifest.xml" | head -1)"); fi
done
IFS=: read -ra AARS <<< "$TEST_AARS"
for f in "${AARS[@]}"; do unpack "$f" "$T/test-classes"; done
PKGS+=(com.evlevio.smarthome.viewer)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${RES[@]}" "${ASSETS[@]}" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PKG" \
  > "$T/test-classes/com/android/tools/test_config.properties"
