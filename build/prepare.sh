#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). It does what Android's build would do before javac:
#  1. unpacks each AAR in target/aars (copied there by maven-dependency-plugin) and its classes.jar and libs/*.jar
#     into target/aar-classes, which becomes the start of a fresh target/classes on each build (so that they are on
#     the compile and test class paths, and no class of an earlier build is left there);
#  2. compiles src/main/res with the AARs' res by Debian's aapt into target/resources.apk, writes R for the app and
#     for each library package (build/rgen.py), and the properties that hand the apk to Robolectric;
#  3. links the sources into target/build-src/app, less the files that build/excluded.txt keeps out.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
[ -d "$t/aar-classes" ] || rm -f "$t"/aar/*/.done  # a target/ from before the class cache: unpack again
mkdir -p "$t/aar-classes" "$t/aar" "$t/build-src"

# 1. AARs
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$t/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$t/aar-classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || true
  done
  touch "$d/.done"
done
rm -rf "$t/classes"
cp -a "$t/aar-classes" "$t/classes"

# 2. resources
res_args=(-S "$root/src/main/res")
aapt dump resources "$fw" | grep -oE "android:[a-z]+/[A-Za-z0-9_.]+" | sort -u > "$t/framework-symbols.txt"
for d in "$t"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -d "$d/res-aapt1" ] || python3 "$root/build/sanitize_res.py" "$t/framework-symbols.txt" "$d/res" "$d/res-aapt1"
    res_args+=(-S "$d/res-aapt1")
  fi
done
rm -rf "$t/build-src/r"; mkdir -p "$t/build-src/r" "$t/aapt"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt_package() {
  aapt package -f --auto-add-overlay --no-version-vectors -m \
    -M "$root/src/main/AndroidManifest.xml" -I "$fw" "$@" "${res_args[@]}" "${assets[@]}" \
    -J "$t/aapt" --output-text-symbols "$t/aapt" -F "$t/resources.apk"
}
# a first pass names the resources; the second gives those that R classes in the tree name by number their ids
rm -rf "$t/public-res"; mkdir -p "$t/public-res/values"
aapt_package
python3 "$root/build/publicgen.py" "$root/src/main/java" "$t/aapt/R.txt" "$t/public-res/values/public_from_r.xml" \
  $(printf '%s\n' "${res_args[@]}" | grep -v '^-S$')
aapt_package -S "$t/public-res"
python3 "$root/build/rgen.py" "$t/aapt/R.txt" "$t/aar" "$root/src/main/java" "$t/build-src/r"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.calvofen.flash.call
PROPS

# 3. sources, less the kept-out list (and no stale output of the annotation processors)
rm -rf "$t/generated-sources/annotations"
python3 "$root/build/layout_sources.py" "$root" "$t/build-src/app"
