#!/usr/bin/env bash
# Puts the AARs that Maven copied to <target>/aars on the class paths (their classes.jar and libs/*.jar
# unzipped into target/classes, test-only ones into target/test-classes) and links every resource with
# Debian's aapt in one call: R for the app, each AAR package and each R package the sources use, and
# the resource apk that Robolectric reads.
set -euo pipefail
target=$1 apk=$2 r_packages=$3
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars-x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=() packages=$r_packages
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aars-x/$name
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        dest=$target/classes
        case $name in androidx.test.*) dest=$target/test-classes ;; esac
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
        done
        # aapt v1 does not know <id name=…/> in values files.
        if [ -d "$dir/res" ]; then
            grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
        fi
        touch "$dir/.unpacked"
    fi
    case $name in androidx.test.*) continue ;; esac
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -n "$package" ]; then packages=$packages:$package; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$apk"
