#!/bin/bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aars
#  2. puts its classes.jar (and libs/*.jar) into target/classes (javac and surefire see them there)
#  3. patches library res for aapt v1, runs aapt over app res + all library res:
#       target/generated-sources/r/**/R.java (app R + one R per library package, same ids)
#       target/resources.ap_ (binary resources, read by Robolectric)
#  The build folder is the first argument (default target).
#  4. writes Robolectric's test_config.properties
set -euo pipefail
cd "$(dirname "$0")/../.."
APP_PKG=com.galrara
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd); GEN=$T/generated-sources/r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools
rm -rf $GEN; mkdir -p $GEN

# copy-dependencies never deletes: an old version of a changed library would be used as well
dups=$(ls $T/aars 2>/dev/null | sed -E 's/-[0-9][^-]*(-[a-z0-9]+)?\.aar$//' | sort | uniq -d)
[ -z "$dups" ] || { echo "two versions of: $dups in $T/aars (a version changed): run mvn clean" >&2; exit 1; }

res=(-S src/main/res); assets=(); libs=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for f in $T/aars/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 does not know <id name=".."/> (newer AARs use it)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt v1 rejects "@id/x" used before the "@+id/x" that declares it
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  # classes: re-extracted when target/classes was cleaned or the AAR changed
  stamp=$T/classes/META-INF/aar/$n
  if [ ! -f "$stamp" ] || [ "$f" -nt "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $T/classes
    done
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -f "$d/R.txt" ] && libs+=("$p|$d/R.txt")
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/classes/module-info.class

# app res first: on a name clash the first -S wins, library res are overlays
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J $GEN --output-text-symbols $T \
  -F $T/resources.ap_

# one R class per library package, holding only that library's symbols (its R.txt), with the app's ids
for l in "${libs[@]}"; do
  p=${l%%|*}; rtxt=${l#*|}
  out=$GEN/$(echo "$p" | tr . /)/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
    { k = $2 " " $3; if ((k in val) && !(k in seen)) { seen[k] = 1; t = $2
        if (!(t in body)) types[++nt] = t
        body[t] = body[t] sprintf("    public static final %s %s = %s;\n", arr[k] ? "int[]" : "int", $3, val[k]) } }
    END { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (i = 1; i <= nt; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", types[i], types[i], body[types[i]]
          print "}" }' $T/R.txt "$rtxt" > "$out"
done

# Robolectric "build system API": binary resources from the aapt apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
