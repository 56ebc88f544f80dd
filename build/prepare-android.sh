#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AAR dependencies that Maven copied to target/aar (their
# classes go to target/classes, so they are on the compile and test class paths), then has aapt
# make R from src/main/res and every AAR's res, and tells Robolectric where the resources are (the
# app has no assets; the tests' assets go into the resources that Robolectric loads).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
aars=target/aar
unpacked=target/aar-unpacked
gen=target/generated-sources/r
mkdir -p "$unpacked" "$gen" target/classes target/test-classes/com/android/tools

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  # aapt v1 rejects the res of the androidx AARs (attributes defined twice); the app needs none.
  if [ -d "$dir/res" ] && [[ "$name" != androidx.* ]]; then
    res_args+=(-S "$dir/res")
  fi
  # Library code that reads its own R needs that R class generated with the app's ids.
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then
    packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A src/test/assets -J "$gen" --extra-packages "$extra" -F target/resources.ap_

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/test/assets
android_custom_package=com.jalnoria.jac.users
PROPS
