#!/usr/bin/env bash
# Android step of the Maven build, run by maven-antrun-plugin in generate-sources, after
# maven-dependency-plugin copied every AAR to target/aars/main (compile+runtime) and target/aars/all.
#  0. copies the app's sources that compile (all but excluded-sources.txt) to target/app-src;
#  1. unzips classes.jar (and libs/*.jar) of each AAR into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so kapt, kotlinc, javac and surefire see them;
#  2. runs Debian's aapt over the app's res/ and every main AAR's res/ (libraries as overlays),
#     giving the app's R.java, R.txt and target/resources.ap_ (the compiled resource table);
#  3. writes an R.java for each AAR's package holding the symbols of that AAR's R.txt with the
#     app's final ids (what a Gradle build does), since library code reads e.g. androidx.core.R;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
GEN=$OUT/generated-sources/aapt; X=$OUT/aars/x; SYM=$OUT/aapt
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
# target/classes and target/test-classes are rebuilt on every run: kapt sees target/classes, and
# Hilt skips its components when it finds last run's generated classes there
rm -rf "$X" "$GEN" "$SYM" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/kapt" "$OUT/generated-test-sources/kapt"
mkdir -p "$X" "$GEN" "$SYM/lib" "$OUT/classes" "$OUT/test-classes"
# the app's sources that compile: src/main/java less the paths in excluded-sources.txt, copied to
# target/app-src (the pom's source directory), as neither kotlinc nor kapt takes an exclude list
rm -rf "$OUT/app-src"; mkdir -p "$OUT/app-src"
(cd "$BASE" && find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sort \
  | grep -vxFf <(sed -E 's/[[:space:]]*#.*//; /^$/d' excluded-sources.txt; echo /) \
  | xargs cp --parents -t "$OUT/app-src")
# aapt links against the API 29 framework-res: library resources that name a newer framework
# attribute or resource (android:lStar, android:windowSplashScreen*, @android:color/system_*, ...)
# would fail, so such style items, attrs, XML attributes and values are dropped from the copies.
"$AAPT" dump resources "$FRAMEWORK" | sed -nE 's#^ *resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):.*\(PUBLIC\)#\1#p' | sort -u > "$SYM/framework.txt"
read -r -d '' FILTER <<'PERL' || true
BEGIN { local $/ = "\n"; open(F, $ENV{FW}) or die; while (<F>) { chomp; $ok{$_} = 1 } close F }
sub known { $ok{($_[0] // 'attr') . '/' . $_[1]} }
s{<(item|attr)\s+name="android:([\w.]+)"[^>]*?(?:/>|>.*?</\1>)\s*}{ known('attr', $2) ? $& : '' }gse;
s{<(\w+)\s[^>]*>\s*[@?]android:(?:(\w+)/)?([\w.]+)\s*</\1>\s*}{ known($2, $3) ? $& : '' }gse;
s{\s+android:(\w+)="[^"]*"}{ known('attr', $1) ? $& : '' }ge;
s{\s+[\w:]+="[@?]android:(?:(\w+)/)?([\w.]+)"}{ known($1, $2) ? $& : '' }ge;
PERL
resargs=(); naar=0; nmain=0
for aar in "$OUT"/aars/all/*.aar; do
  name=$(basename "$aar" .aar); d=$X/$name; naar=$((naar+1))
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  if [ -f "$OUT/aars/main/$name.aar" ]; then dest=$OUT/classes; main=1; else dest=$OUT/test-classes; main=0; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$dest" || [ $? = 11 ]  # 11: nothing to exclude
  done
  [ $main = 1 ] || continue
  nmain=$((nmain+1))
  pkg=$(manifest_pkg "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && cat "$d/R.txt" >> "$SYM/lib/$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -print0 | FW=$SYM/framework.txt xargs -0 perl -0pi -e "$FILTER"
    # aapt v1 knows no <id name="x"/> shorthand (aapt2's)
    grep -rlE '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' || true
    resargs+=(-S "$d/res")
  fi
done
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${resargs[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$SYM"
# one R.java per library package: its own symbols, the app's ids (0 for a symbol aapt dropped)
miss=0
for f in "$SYM"/lib/*; do
  pkg=$(basename "$f"); dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  sort -u "$f" | awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    { k = $2 " " $3
      if (k in v) val = v[k]; else { val = ($1 == "int[]") ? "{ }" : "0"; miss++ }
      if (!($2 in seen)) { order[++n] = $2; seen[$2] = 1 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}"; print miss + 0 > "/dev/stderr" }' "$SYM/R.txt" - > "$dir/R.java" 2> "$SYM/miss"
  miss=$((miss + $(cat "$SYM/miss")))
done
mkdir -p "$OUT/classes/com/android/tools"
cat > "$OUT/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$(manifest_pkg "$BASE/src/main/AndroidManifest.xml")
P
echo "build-res: $naar AARs ($nmain main), $((${#resargs[@]}/2)) res folders, R for $(ls "$SYM"/lib | wc -l) library packages ($miss symbols without a resource)"
