#!/usr/bin/env bash
# Unpacks every AAR in $1/aar: classes into $1/classes, res into $1/res/<aar> with the three changes Debian's aapt 1 needs,
# and the manifest package of each AAR that has resources into $1/packages.txt.
set -euo pipefail
out=$1
rm -rf "$out/res" "$out/tmp"; mkdir -p "$out/classes" "$out/res" "$out/tmp"
: > "$out/packages.txt"
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$out/tmp/$name"; mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out/classes"
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$out/res/$name"
    grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> "$out/packages.txt"
  fi
done
# aapt 1: <id name="x"/> -> <item type="id" name="x"/>; no format on android: attrs; forward @id references -> @+id
find "$out/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
  's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
   s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
find "$out/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
rm -rf "$out/tmp" "$out/classes/META-INF/MANIFEST.MF"
