#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars onto the class path, runs Debian's aapt over the
# app's and the AARs' resources (R.java for every package, a resource package), and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/res"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/res/com/android/tools"
res=(-S src/main/res)
pkgs=()
for a in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$a" .aar)"
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id> in values nor a format re-declared on an android: attr.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.velrolin.hoba$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/res/resources.apk"
cat > "$t/res/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/res/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velrolin.hoba
EOF
