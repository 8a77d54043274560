#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has written
# target/aars.txt, the AAR files Maven resolved (all scopes). It
#  1. unpacks each AAR into target/aar/NAME and its classes.jar (and libs/*.jar) into target/classes,
#     which is on javac's and surefire's class path (Maven itself cannot use an AAR);
#  2. rewrites the few aapt2-only forms in the AARs' res/ that Debian's aapt 1 rejects;
#  3. runs aapt 1 on src/main/res + every AAR's res/ -> target/resources.ap_ and the app's R.java
#     (constant ids) -> target/generated-sources/r, plus a small R class for each AAR package;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
# Needs: aapt, android-framework-res, unzip (Debian packages).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res=() packages=""
IFS=: read -r -a aars < "$T/aars.txt" || true   # the file has no final newline
for aar in "${aars[@]}"; do
  d="$T/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then     # the library has an R class: generate it
    pkg=$(grep -m1 -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
  fi
done
rm -rf "$T/classes/META-INF" "$T/classes/module-info.class"

# aapt 1 compatibility: <id name=".."/> -> <item type="id" ../>; no format= on android: attrs;
# percentages in <dimen> are fractions; @id/x used before @+id/x in the same file.
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find "$T/aar" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# -S order is priority: the app's res first, then the AARs in Maven's order. --max-res-version 29
# skips res/*-v30 and later folders, which name attributes the API 29 framework-res.apk lacks.
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Library code reads e.g. androidx.appcompat.R$attr.actionBarSize. Instead of one full copy of R per
# library (aapt --extra-packages: slow to write and compile), each library's R$type extends the app's
# R$type, and the JVM resolves the field through the superclass. The app's fields stay constants.
app=$(grep -m1 -o 'package="[^"]*"' src/main/AndroidManifest.xml | cut -d'"' -f2)
appR="$T/generated-sources/r/${app//.//}/R.java"
sed -i 's/public static final class /public static class /' "$appR"
types=$(grep -o 'public static class [a-z_]*' "$appR" | cut -d' ' -f4)
for pkg in ${packages//:/ }; do
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t { }"; done
    echo "}"; } > "$T/generated-sources/r/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app
EOF
