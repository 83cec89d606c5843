#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that dependency:copy-dependencies
# left in target/aar-main and target/aar-test, puts their classes on the class paths, and runs
# Debian's aapt 1 to make the R sources and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/generated-res"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-res/values"

unpack() { # $1: folder of AARs, $2: class folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    local d="$T/aar/$(basename "$a" .aar)"
    mkdir -p "$d" && unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*'; fi
    done
  done
}
unpack "$T/aar-main" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

res_args=(-S src/main/res -S stubs/res)
packages=com.github.tianma8023.ssv
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt 1 reads neither <id name=".."/> nor format= on android: attrs inside declare-styleable.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"\s*>#<item type="id" name="\1">#g' -e 's#</id>#</item>#g' \
    -e 's#(<attr name="android:[A-Za-z_]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="(android:[A-Za-z_]*)"#<attr name="\1"#g' {} +
  res_args+=(-S "$d/res")
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done

# Ids used before they are declared (material's layouts): declare every @+id once.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/generated-res/values/ids.xml"
res_args+=(-S "$T/generated-res")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.apk"
