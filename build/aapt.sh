#!/usr/bin/env bash
# Makes R for the app's package and the other R packages the code imports, and the resources APK
# that Robolectric loads, from the manifest, src/main/res and the AARs' res; puts the AARs'
# classes in the classes folder.
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
packages=obvoza.ltecleanerfoss:placeholder.layouts.generated.resources:extras.views.layouts.res
res_args=(-S "$base/src/main/res")
# Each AAR opens into aar/NAME; its classes.jar is unpacked into the classes folder.
mkdir -p "$target/classes"
for file in "$target"/aar-files/*.aar; do
    dir="$target/aar/$(basename "$file" .aar)"
    if [ ! -d "$dir" ]; then
        python3 -m zipfile -e "$file" "$dir"
        python3 -m zipfile -e "$dir/classes.jar" "$target/classes"
    fi
done
for aar in "$target"/aar/*/; do
    manifest="$aar/AndroidManifest.xml"
    [ -f "$manifest" ] || continue
    package=$(grep -o 'package="[^"]*"' "$manifest" | head -n 1 | cut -d '"' -f 2)
    packages="$packages:$package"
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
done
# The test libraries' AARs give their classes to the test classes folder.
mkdir -p "$target/test-classes"
for file in "$target"/aar-test-files/*.aar; do
    [ -f "$file" ] || continue
    dir="$target/aar-test/$(basename "$file" .aar)"
    if [ ! -d "$dir" ]; then
        python3 -m zipfile -e "$file" "$dir"
        python3 -m zipfile -e "$dir/classes.jar" "$target/test-classes"
    fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$packages" \
    -F "$target/resources.apk"
