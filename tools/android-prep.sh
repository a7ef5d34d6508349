#!/bin/sh
# Called by pom.xml in generate-sources. Needs Debian's aapt and android-framework-res, and unzip.
#  1. each AAR copied by maven-dependency-plugin to target/aar/{main,test}/X.aar is unpacked to
#     target/aar/{main,test}/X/; its classes.jar (+ libs/*.jar) is unpacked into target/classes
#     (main) or target/test-classes (test), so it is on the compile and the test class path;
#  2. aapt2 (from Debian's aapt package) compiles src/main/res and every AAR's res/, links them
#     against framework-res.apk (API 29) plus framework-extra.apk (made here: the API 30+ public
#     android: resources, dummies with their real ids), and writes target/resources.ap_ and R.java
#     for the app package and every AAR package that has resources;
#  3. writes Robolectric's com/android/tools/test_config.properties into target/test-classes;
#  0. first, links src/main/java and stubs/ into target/sources, less the files that
#     tools/excluded-sources.txt names (one path a line, then its reason), for both compilers.
#  0b. runs tools/DaoSchema.java with greendao-generator: the greenDAO classes go into target/sources.
# usage: tools/android-prep.sh <basedir> <build dir> <android-all jar> <greendao-generator class path>
set -eu
base=$1; build=$2; androidall=$3; greendaocp=$4
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if [ ! -x "$AAPT2" ] || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null 2>&1; then
  echo "ERROR: Debian's aapt2 ($AAPT2), $FRAMEWORK and unzip are needed: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
out=$build/aapt; mkdir -p "$out/compiled" "$build/classes" "$build/test-classes"

# 0. sources
rm -rf "$build/sources"; mkdir -p "$build/sources"
for root in src/main/java stubs; do
  [ -d "$base/$root" ] || continue
  (cd "$base/$root" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    f=${f#./}
    grep -q "^$root/$f[[:space:]]" "$base/tools/excluded-sources.txt" 2>/dev/null && continue
    mkdir -p "$build/sources/$(dirname "$f")"
    ln -s "$base/$root/$f" "$build/sources/$f"
  done
done

java -cp "$greendaocp" "$base/tools/DaoSchema.java" "$build/sources" > /dev/null

# 1. AARs
for scope in main test; do
  classes=$build/classes; [ $scope = test ] && classes=$build/test-classes
  for aar in "$build/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    [ "$d/.done" -nt "$aar" ] && [ -n "$(ls -A "$classes")" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null ||
      [ $? -eq 11 ] || { echo "ERROR: cannot unzip $aar" >&2; exit 1; }
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$classes" 2>/dev/null ||
        [ $? -eq 11 ] || { echo "ERROR: cannot unzip $jar" >&2; exit 1; }
    done
    if [ -d "$d/res" ]; then
      if grep -rqs '<macro ' "$d/res"/values*; then   # aapt2 10 has no <macro>: inline them
        sed -n 's|^ *<macro name="\([^"]*\)">\([^<|]*\)</macro> *$|s\|@macro/\1\\([^A-Za-z0-9_]\\)\|\2\\1\|g|p' \
          "$d/res"/values*/*.xml > "$d/macros.sed"
        echo '/<macro /d' >> "$d/macros.sed"
        find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" {} +
      fi
      "$AAPT2" compile --dir "$d/res" -o "$out/compiled/$(basename "$d").zip"
    fi
    touch "$d/.done"
  done
done

# 2. resources
# framework-extra.apk: the public android: resources of API 30+ (names and ids from the android-all
# jar's android.R classes) that Debian's framework-res.apk (API 29) lacks, as dummies, so that
# AndroidX/Material res that name e.g. android:attr/lStar or android:color/system_neutral1_10 link.
extra=$out/framework-extra
if [ ! -f "$extra/framework-extra.apk" ] || [ "$androidall" -nt "$extra/framework-extra.apk" ]; then
  rm -rf "$extra"; mkdir -p "$extra/cls" "$extra/res/values"
  unzip -qq -o "$androidall" 'android/R$*.class' -d "$extra/cls"
  rclasses=$(cd "$extra/cls" && ls android | sed -n 's/^R\$\([a-z]*\)\.class$/android.R$\1/p' | grep -v styleable)
  javap -constants -cp "$extra/cls" $rclasses | awk '
    /^public final class android\.R\$/ { t = $4; sub(/.*\$/, "", t); sub(/\{/, "", t) }
    /static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { v = $7; sub(/;/, "", v); print t "/" $5, v }' > "$extra/api-new.txt"
  aapt2_dump=$("$AAPT2" dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' | tr . _ | sort -u)
  echo "$aapt2_dump" > "$extra/api-29.txt"
  awk 'NR == FNR { old[$1] = 1; next } !($1 in old)' "$extra/api-29.txt" "$extra/api-new.txt" | awk '
    BEGIN { print "<resources>" }
    { split($1, a, "/"); t = a[1]; n = a[2]
      if (t == "attr") print "<attr name=\"" n "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
      else if (t == "color" || t == "drawable") print "<" t " name=\"" n "\">#00000000</" t ">"
      else if (t == "bool") print "<bool name=\"" n "\">false</bool>"
      else if (t == "dimen") print "<dimen name=\"" n "\">0dp</dimen>"
      else if (t == "integer") print "<integer name=\"" n "\">0</integer>"
      else if (t == "string") print "<string name=\"" n "\"></string>"
      else if (t == "id") print "<item type=\"id\" name=\"" n "\"/>"
      else if (t == "style") print "<style name=\"" n "\"/>"
      else next
      printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, $2 }
    END { print "</resources>" }' > "$extra/res/values/public.xml"
  echo '<manifest package="android"/>' > "$extra/AndroidManifest.xml"
  "$AAPT2" compile --dir "$extra/res" -o "$extra/res.zip"
  "$AAPT2" link -x -o "$extra/framework-extra.apk" --manifest "$extra/AndroidManifest.xml" "$extra/res.zip"
fi

manifest=$base/src/main/AndroidManifest.xml
"$AAPT2" compile --dir "$base/src/main/res" -o "$out/app.zip"
set --
pkgs=""
for d in "$build"/aar/main/*/ "$build"/aar/test/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  [ -f "$out/compiled/$n.zip" ] && set -- "$@" -R "$out/compiled/$n.zip"
  [ -d "$d/assets" ] && set -- "$@" -A "$d/assets"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs${pkgs:+:}$p"
  fi
done
[ -d "$base/src/main/assets" ] && set -- "$@" -A "$base/src/main/assets"
# the app's own packages that use an R generated here (library_base, library_business and
# module_bookreader keep hand-written R classes, whose ids src/main/stable-ids.txt pins)
for p in library_common module_home module_category module_bookdetail module_main module_mine module_task module_vip; do
  pkgs="$pkgs${pkgs:+:}com.selberen.$p"
done
set -- "$@" --extra-packages "$pkgs"
[ -f "$base/src/main/stable-ids.txt" ] && set -- "$@" --stable-ids "$base/src/main/stable-ids.txt"
gen=$build/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
"$AAPT2" link -o "$build/resources.ap_" -I "$FRAMEWORK" -I "$extra/framework-extra.apk" \
  --manifest "$manifest" --auto-add-overlay --java "$gen" "$@" -R "$out/app.zip"

# 3. Robolectric (binary resources mode) finds the app's resources through this file
props=$build/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$manifest
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
PROPS
