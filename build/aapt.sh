#!/usr/bin/env bash
# Unpacks the AAR dependencies and links the app's resources with Debian's aapt:
# writes target/resources.ap_ and the R classes (constant ids) to target/generated-sources/r.
set -e
cd "$(dirname "$0")/.."
S=; P=
for f in target/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$f")")
  case $(basename "$d") in monitor|espresso-idling-resource) out=target/test-classes ;; *) out=target/classes ;; esac
  mkdir -p "$out"; [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$OLDPWD/$d/classes.jar")
  [ -d "$d/res" ] || continue
  sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/values.xml 2>/dev/null || true
  S="$S -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # the first commit holds androidx/lifecycle/runtime/R.java as the one copy of that class
  [ "$pkg" = androidx.lifecycle.runtime ] || P="$P:$pkg"
done
rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" \
  -J target/generated-sources/r -F target/resources.ap_
# The pom's compiler excludes leave out the first commit's R.java by its path, which would drop the
# generated one too (and javac would then take the first commit's ids): move it off that path.
mv target/generated-sources/r/com/calnera/calculator580pro/R.java target/generated-sources/r/R.java
