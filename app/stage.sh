#!/bin/bash
# Lays out the sources that the build compiles: every file under src/main/java but those that
# not-built.txt names (one path a line, relative to the project's root; '#' starts a comment).
# With a third argument 'true', the list is ignored but for the spare copies it names (the lines whose
# reason begins 'spare copy'): one copy of a class is built, and its spare could only redeclare it.
set -euo pipefail
root=$1 out=$2 all=${3:-false}
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -al "$root/src/main/java" "$out"
if [ "$all" != true ]; then
  awk -v out="$out/" '{sub(/#.*/, ""); gsub(/[[:space:]]+$/, "")} /^src\/main\/java\// {print out substr($0, 15)}' "$root/not-built.txt" | xargs -r rm -f
else
  awk -v out="$out/" '/#[[:space:]]*spare copy/ {sub(/[[:space:]]*#.*/, ""); print out substr($0, 15)}' "$root/not-built.txt" | xargs -r rm -f
fi
echo "staged $(find "$out" -name '*.kt' | wc -l) Kotlin and $(find "$out" -name '*.java' | wc -l) Java files"
