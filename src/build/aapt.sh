#!/usr/bin/env bash
# Part of the Maven build (generate-sources): puts each AAR's classes on the class path, makes R for the
# app and for each library package with resources, and the resources APK that Robolectric reads, with
# Debian's aapt (v1) against /usr/share/android-framework-res/framework-res.apk.
# Usage: aapt.sh <project dir> <target dir> <javac>
set -euo pipefail
base=$1 target=$2 javac=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar-unpacked"
mkdir -p "$gen" "$target/aar-unpacked" "$target/classes" "$target/test-classes"

unpack() { # AAR file, class folder; leaves the AAR unpacked in $dir
    dir=$target/aar-unpacked/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || unzip -qo "$jar" -d "$2"; fi
    done
}

res_args=() packages=()
for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$target/classes"
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    # aapt v1 reads neither <id name=…/>, nor format= on android: attrs in styleables, nor @id/ before its declaration
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
    find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -exec sed -i 's#@id/#@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/aar-test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    "${assets[@]}" -I "$framework" -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
"$javac" -nowarn -d "$target/classes" $(find "$gen" -name R.java)

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.xv.video.life
PROPS
