#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources; see pom.xml):
# unpacks the AARs that Maven copied to target/aars (classes onto the class path),
# compiles their res and src/main/res with Debian's aapt2, links the resource APK
# that Robolectric loads, and writes the app's and the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=com.ralrator.mewwalletui
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aapt/lib $T/aar $T/generated-sources/r $T/r-lib

command -v aapt2 >/dev/null || { echo "aapt2 missing: run build/install-tools.sh" >&2; exit 1; }

LIBS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    dest=$T/classes
    case "$name" in androidx.test*) dest=$T/test-classes;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest" -x 'module-info.class' 'META-INF/versions/*/module-info.class' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # Debian's aapt2 does not know <macro>: put each macro's text in place of @macro/NAME
      if grep -rqs '<macro ' "$dir/res"; then python3 build/inline-macros.py "$dir/res"; fi
      aapt2 compile --dir "$dir/res" -o "$T/aapt/lib/$name.zip"
    fi
    touch "$dir/.done"
  fi
  [ -f "$T/aapt/lib/$name.zip" ] && LIBS+=(-R "$T/aapt/lib/$name.zip")
done

aapt2 compile --dir src/main/res -o $T/aapt/app.zip
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt2 link -I $T/aapt/android-all-14.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${LIBS[@]}" -R $T/aapt/app.zip "${ASSETS[@]}" --java $T/generated-sources/r --custom-package $APP_PACKAGE \
  --output-text-symbols $T/aapt/R.txt -o $T/resources.ap_
# one file of the start part reads the same R class under the manifest's package
mkdir -p $T/generated-sources/r/com/ralrator/mewwallet
sed 's/^package com.ralrator.mewwalletui;/package com.ralrator.mewwallet;/' $T/generated-sources/r/com/ralrator/mewwalletui/R.java \
  > $T/generated-sources/r/com/ralrator/mewwallet/R.java

# the libraries' R classes: each holds its own symbols, with the ids of the linked APK
python3 build/library-r.py $T/aapt/R.txt $T/aar $T/r-lib
find $T/r-lib -name '*.java' > $T/aapt/r-lib.list
if [ -s $T/aapt/r-lib.list ]; then javac -nowarn -d $T/classes @$T/aapt/r-lib.list; fi

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
