#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that dependency:copy-dependencies put in
# target/aars, unzips their classes into the output folder (first on javac's and surefire's
# classpaths), and compiles the app's resources together with theirs by aapt into the R classes
# (com.berc.eye.R and one per library) and target/app-resources.apk, which Robolectric loads.
# Arguments: the build directory, the classes output directory, the framework resources apk.
set -euo pipefail
target=$1
classes=$2
framework=$3
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar
gen=$target/generated-sources/r
apk=$target/app-resources.apk
# Nothing to do when the apk is newer than everything it is made from.
if [ -f "$apk" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$0" "$base/pom.xml" -newer "$apk")" ]; then
    exit 0
fi
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$classes"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 'module-info.class'
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects some newer library XML; these rewrites keep the meaning.
        rm -rf "$dir"/res/*-v[3-9][0-9]
        find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e '
            s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;
            s/(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"/$1/g;
            s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" name="$1" format="fraction">$2<\/item>/g;
        ' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
    -I "$framework" -J "$gen" -F "$apk"
