#!/bin/bash
# Android resources without AGP: aapt2 (Debian's 'aapt' package) compiles the app's res and every AAR's
# res, links them against Debian's framework-res.apk, and writes
#   $out/r-java/**/R.java  (one R for the app's package, for each of its other R packages, and each AAR's)
#   $out/resources.ap_     (the binary resource apk that Robolectric loads)
#   $testout/com/android/tools/test_config.properties  (Robolectric's build-system config)
# stable-ids.txt beside this script gives the resources that the code names by number their numbers.
set -euo pipefail
main=$1 aardir=$2 out=$3 testout=$4
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# the app's own R packages besides the manifest's
APP_PKGS=com.torsano:com.lanvora.toolbar.sdk:tv.belsario:app:tv.belsario.tplay:ui.common:com.lanvora.content.features.briefings:app.category:com.valsaro.m1:com.valsaro.dm.ms:com.torsano.modules.ads.utils
rm -rf "$out/res-compiled" "$out/r-java" "$out/aar-res"; mkdir -p "$out/res-compiled" "$out/r-java" "$out/aar-res" "$testout/com/android/tools"
inline_macros() {
  python3 - "$1" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>\n?')
values = {}
for f in files:
    values.update(macro.findall(open(f, encoding='utf-8').read()))
ref = re.compile(r'@macro/(\w+)')
for _ in range(10):
    values = {k: ref.sub(lambda m: values[m[1]], v) for k, v in values.items()}
for f in files:
    t = open(f, encoding='utf-8').read()
    u = ref.sub(lambda m: values[m[1]], macro.sub('\n', t))
    if u != t:
        open(f, 'w', encoding='utf-8').write(u)
PY
}
overlays=(); pkgs=()
# media3-ui and ExoPlayer 2's exoplayer-ui both define exo_player_view and exo_player_control_view: the later overlay
# wins, so media3 comes last (the app's layouts use media3's PlayerView; of ExoPlayer 2's UI only StyledPlayerView,
# whose exo_styled_* layouts only exoplayer-ui has)
for d in $(ls -d "$aardir"/*/ | grep -v '/androidx\.media3\.') "$aardir"/androidx.media3.*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # framework-res.apk is API 29: drop references to framework attributes it lacks (android:lStar, API 31)
    cp -r "$d/res" "$out/aar-res/$n"
    # ... and resource folders for API 30 and up, which name framework resources that it lacks
    find "$out/aar-res/$n" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    { grep -rl 'android:lStar' "$out/aar-res/$n" || true; } | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' -e '/<item name="android:lStar">/d' -e 's/ android:lStar="[^"]*"//'
    # Debian's aapt2 predates <macro> resources: write each macro's value in place of its references
    if grep -rqs '<macro ' "$out/aar-res/$n"; then inline_macros "$out/aar-res/$n"; fi
    $AAPT2 compile --dir "$out/aar-res/$n" -o "$out/res-compiled/$n.zip"
    overlays+=(-R "$out/res-compiled/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
$AAPT2 compile --dir "$main/res" -o "$out/res-compiled/app.zip"
extra=$( (printf '%s\n' "${pkgs[@]}"; echo "$APP_PKGS" | tr ':' '\n') | sort -u | paste -sd:)
$AAPT2 link -o "$out/resources.ap_" --manifest "$main/AndroidManifest.xml" -I "$FRAMEWORK" \
  --java "$out/r-java" --stable-ids "$(dirname "$0")/stable-ids.txt" --extra-packages "$extra" --auto-add-overlay "${overlays[@]}" -R "$out/res-compiled/app.zip" \
  2> >(grep -v -E 'points outside|unaligned offset|Unknown chunk type' >&2)
# AndroidX's compiled classes read R.styleable.ColorStateListItem_android_lStar, which the dropped android:lStar leaves
# out: it points at the slot of the library's own lStar attribute, which stands for it before API 31
find "$out/r-java" -name R.java -exec sed -i -E 's/^( *)public static final int ColorStateListItem_lStar=([0-9]+);$/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' {} +
cat > "$testout/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.lanvora.content
PROPS
echo "aapt2: linked $((${#overlays[@]}/2)) AAR res dirs; R classes for $(echo "$extra" | tr ':' '\n' | wc -l) packages"
