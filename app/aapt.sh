#!/usr/bin/env bash
# Generates com.duewallet.app.R (and the R classes of the libraries whose resources aapt can read)
# with Debian's aapt, links the resource table Robolectric loads, and writes its test_config.
set -euo pipefail
target=$1
framework=$2
src=../src/main
libres=../android-libs/target/aar-res
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=()
packages=()
for dir in "$libres"/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  # aapt reads ids only as <item type="id">; newer AARs write <id name="..."/>
  rm -rf "$target/lib-res/$name" && mkdir -p "$target/lib-res/$name" && cp -r "$dir/res" "$target/lib-res/$name/"
  find "$target/lib-res/$name/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  # framework-res.apk is API 29: leave out the resources for API 30 and later, and the newer
  # platform attributes used in the others
  find "$target/lib-res/$name/res" -maxdepth 1 -type d ! -name 'layout-*' -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find "$target/lib-res/$name/res" -name '*.xml' -exec sed -i -E -e 's#[[:space:]]*android:lStar="[^"]*"##g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e '/@android:[a-z]*\/system_/d' -e '/<item name="android:clipToOutline">.*<\/item>/d' {} +
  args+=(-S "$target/lib-res/$name/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$src/AndroidManifest.xml" -S "$src/res" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(readlink -f "$target/resources.ap_")
android_merged_manifest=$(readlink -f "$src/AndroidManifest.xml")
android_custom_package=com.duewallet.app
PROPS
