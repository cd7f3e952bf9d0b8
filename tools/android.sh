#!/usr/bin/env bash
# Android half of the Maven build (called by maven-antrun-plugin in the initialize phase):
# 1. unpacks the AARs that maven-dependency-plugin copied, their classes into target/classes
#    (test-only AARs into target/test-classes); ARouter's and ButterKnife's few references to
#    support-library classes move to their AndroidX names, as Jetifier does in a Gradle build;
# 2. compiles and links every AAR's res/ and src/main/res with Debian's aapt2 into
#    target/resources.ap_, writing R for the app, its extra packages and the libraries, and R2;
# 3. copies src/main/java and stubs/*/ to target/included-src, less the files in out-of-build.txt;
# 4. writes the test_config.properties that points Robolectric at the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGES="com.lannonex.tob.citypicker com.lannonex.tob.commonsdk com.lannonex.tob.h5 com.lannonex.tob.home com.lannonex.tob.join com.lannonex.tob.login com.lannonex.tob.orders com.lannonex.tob.resources"
R2_PACKAGES="com.lannonex.tob.citypicker com.lannonex.tob.h5 com.lannonex.tob.login"

mkdir -p $T/aar $T/classes $T/test-classes $T/aapt $T/generated-sources/r $T/test-config/com/android/tools
libs=()
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  out=$T/classes
  case "$aar" in $T/test-aars/*) [ -e "$T/aars/$name.aar" ] && continue; out=$T/test-classes;; esac
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    case "$name" in com.alibaba.arouter-api-*|com.jakewharton.butterknife-*)
      java -jar $T/tools/jarjar-1.3.jar process <(printf 'rule android.support.v4.%s androidx.%s\n' \
        app.ActivityCompat core.app.ActivityCompat app.ActivityOptionsCompat core.app.ActivityOptionsCompat \
        app.Fragment fragment.app.Fragment content.ContextCompat core.content.ContextCompat \
        graphics.drawable.DrawableCompat core.graphics.drawable.DrawableCompat) \
        "$dir/classes.jar" "$dir/jetified.jar" && mv "$dir/jetified.jar" "$dir/classes.jar";;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
    done
  fi
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -e "$T/aapt/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
    libs+=(-R "$T/aapt/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -f $T/aapt/app.zip
if [ -d src/main/res ]; then aapt2 compile --dir src/main/res -o $T/aapt/app.zip; fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
app=()
[ -e $T/aapt/app.zip ] && app=(-R $T/aapt/app.zip)
extra=$(echo $APP_PACKAGES "${packages[@]}" | tr ' ' ':')
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --java $T/generated-sources/r --auto-add-overlay --extra-packages "$extra" \
  "${assets[@]}" "${libs[@]}" "${app[@]}"
for p in $R2_PACKAGES; do
  d=$T/generated-sources/r/${p//.//}
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

rm -rf $T/included-src && mkdir -p $T/included-src
cp -r src/main/java/. $T/included-src/
for s in stubs/*/; do [ -d "$s" ] && cp -r "$s". $T/included-src/; done
{ grep -v '^\s*\(#\|$\)' out-of-build.txt || true; } | while read -r f; do rm -f "$T/included-src/$f"; done

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lannonex.tob
PROPS
