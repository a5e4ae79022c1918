#!/bin/bash
# Unpack every AAR copied by dependency:copy-dependencies: keep classes.jar, libs/*.jar, AndroidManifest.xml,
# R.txt, res/ per AAR under $2/<name>/, and merge all class jars into $3 (this module's target/classes).
set -euo pipefail
src=$1 out=$2 classes=$3
rm -rf "$out"; mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  n=$(basename "$aar" .aar); d="$out/$n"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$classes"
  done
done
echo "unpacked $(ls "$src"/*.aar | wc -l) AARs"
