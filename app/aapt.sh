#!/usr/bin/env bash
# Links the app's resources with every library's (unpacked by ../libs) through Debian's aapt 1: R classes for the app
# (target/generated-sources/r-app) and for each library package (r-libs), the resource APK, and Robolectric's test_config.
set -euo pipefail
app=$(cd "$1" && pwd); out=$2; libs=$3; main=$(cd "$app/../src/main" && pwd)
rm -rf "$out/r-all" "$out/generated-sources/r-app" "$out/generated-sources/r-libs"
mkdir -p "$out/r-all" "$out/generated-sources/r-app/com/xm/ddd" "$out/test-classes/com/android/tools"
res=(); for d in "$libs"/res/*; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" \
  -A "$main/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$out/r-all" -F "$out/app.ap_" \
  --extra-packages "$(paste -sd: "$libs/packages.txt")"
mv "$out/r-all/com/xm/ddd/R.java" "$out/generated-sources/r-app/com/xm/ddd/"
mv "$out/r-all" "$out/generated-sources/r-libs"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$out/app.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.xm.ddd
CONF
