#!/usr/bin/env bash
# Android resource step of the Maven build: unpacks the classes of every AAR into the class path,
# compiles the res of the AARs, of stubs/ and of the app with Debian's aapt2, links them against
# the framework-res of Debian's android-framework-res into resources.ap_ (read by Robolectric),
# and generates the R classes of the library packages. The app's own R.java stays the hand-written
# one: its ids are pinned with --stable-ids.
# Usage: android-res.sh <target dir> <app package>
set -euo pipefail
T=$1; PKG=$2
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
R_JAVA=src/main/java/${PKG//.//}/R.java
rm -rf "$T/aapt2" "$T/generated-sources/aapt" "$T/aar"
mkdir -p "$T/aapt2/flat" "$T/generated-sources/aapt" "$T/aar" "$T/classes"

libs=(); pkgs=()
i=0
IFS=: read -r -a aars < "$T/aar-classpath.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  i=$((i+1)); d="$T/aar/$i"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/aapt2/flat/$i.zip"
    libs=(-R "$T/aapt2/flat/$i.zip" "${libs[@]}")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done
if [ -d stubs/res ]; then
  aapt2 compile --dir stubs/res -o "$T/aapt2/flat/stubs.zip"
  libs+=(-R "$T/aapt2/flat/stubs.zip")
  # The stand-ins' own R classes (one package a line), e.g. for ids a stand-in's views use.
  [ -f stubs/res-packages.txt ] && while read -r p; do [ -n "$p" ] && [ "${p#\#}" = "$p" ] && pkgs+=("$p"); done < stubs/res-packages.txt
fi
aapt2 compile --legacy --dir src/main/res -o "$T/aapt2/flat/app.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
link=(link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay --non-final-ids
      "${assets[@]}" "${libs[@]}" -R "$T/aapt2/flat/app.zip")

# Pass 1: the names aapt2 gives; then every id of R.java pinned to its resource.
aapt2 "${link[@]}" --emit-ids "$T/aapt2/pass1-ids.txt" -o "$T/aapt2/pass1.ap_"
awk -v pkg="$PKG" '
  FNR == NR {                        # pass-1 ids: pkg:type/name = 0x...
    if (index($1, pkg ":") == 1) { split(substr($1, length(pkg) + 2), tn, "/"); f = tn[2]; gsub(/\./, "_", f); real[tn[1] "/" f] = tn[2] }
    next }
  /public static final class/ { type = $5; next }
  /public static int / {
    name = $4; v = $6; sub(/;/, "", v)
    key = type "/" name
    printf "%s:%s/%s = 0x%08x\n", pkg, type, (key in real ? real[key] : name), v
  }' "$T/aapt2/pass1-ids.txt" "$R_JAVA" > "$T/aapt2/stable-ids.txt"

extra=$(printf "%s\n" "${pkgs[@]}" | sort -u | paste -sd: -)
aapt2 "${link[@]}" --stable-ids "$T/aapt2/stable-ids.txt" --java "$T/generated-sources/aapt" \
  ${extra:+--extra-packages "$extra"} -o "$T/resources.ap_"
rm -f "$T/generated-sources/aapt/${PKG//.//}/R.java"
