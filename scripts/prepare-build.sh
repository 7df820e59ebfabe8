#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class path,
# copies src/main/java less the files named in excluded-files.txt, and runs Debian's aapt to
# make R for every package whose R the code imports and the resource .ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes.jar (and libs/*.jar) into target/classes, test-only ones into target/test-classes.
unpack() { # aar dest
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  local name; name=$(basename "$aar" .aar)
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mkdir -p "$T/aar-res/$name"
    cp -r "$tmp/res" "$T/aar-res/$name/"
    # Debian's aapt knows no <id> tag and no format on android: attributes.
    find "$T/aar-res/$name/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$T/aar-res/$name/package"
  fi
  rm -rf "$tmp"
}
mkdir -p "$T/classes" "$T/test-classes"
if [ ! -f "$T/classes/.aars-unpacked" ] || [ -n "$(find "$T/aars" -name '*.aar' -newer "$T/classes/.aars-unpacked")" ]; then
  rm -rf "$T/aar-res"
  for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes"; done
  for aar in "$T"/aars/all/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
  done
  touch "$T/classes/.aars-unpacked"
fi

# 2. Sources less the excluded files.
rm -rf "$T/src-filtered"
cp -r src/main/java "$T/src-filtered"
while read -r f; do
  case "$f" in ''|'#'*) ;; *) rm -rf "$T/src-filtered/${f%%  *}" ;; esac
done < excluded-files.txt

# 3. R classes and the resource package.
RES=(-S src/main/res)
PKGS=$(sed -e '/^#/d' -e '/^$/d' r-packages.txt | paste -sd: -)
for d in "$T"/aar-res/*/; do
  RES+=(-S "$d/res")
  p=$(cat "$d/package"); [ -n "$p" ] && PKGS="$PKGS:$p"
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --non-constant-id --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"

# 4. Where Robolectric finds the manifest, resources and assets.
mkdir -p "$T/classes/com/android/tools"
B=$(pwd)
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.soltato.bound
PROPS
