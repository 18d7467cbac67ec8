#!/usr/bin/env bash
# Runs at generate-sources: copies the compiled sources (the two given R.java files stay out, see README)
# and the stand-ins of stubs/, links the resources with Debian's aapt (v1) into target/app.apk, writes
# every R class and Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="${1:-$base/target}"
aar_dir="$base/target/aar"
rm -rf "$target/src" "$target/generated-sources/r"
mkdir -p "$target/src" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
cp -r "$base/src/main/java/." "$target/src/"
rm -f "$target/src/ru/garvevo/R.java" "$target/src/androidx/recyclerview/R.java"
# The stand-ins of stubs/ are built with the app, the stand-in server (package "server") with the tests
rm -rf "$target/stubs" "$target/test-stubs" && mkdir -p "$target/test-stubs/server"
cp -r "$base/stubs" "$target/stubs" && rm -rf "$target/stubs/server"
cp "$base"/stubs/server/*.java "$target/test-stubs/server/"

for f in "$target"/aars/*.aar; do
  d="$aar_dir/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$f"); }
done

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$aar_dir"/*/; do
  if [ -d "$aar/res" ]; then
    # aapt v1 rejects the <id name="..."/> tag: rewrite it as <item type="id" .../>
    grep -rl '<id name=' "$aar/res" 2>/dev/null | xargs -r sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g' || true
    res_args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/app.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.apk
android_custom_package=ru.garvevo
PROPS

# The stand-in server's TLS identity for the app's fixed hosts, a trust store with its certificate,
# and a hosts file that points those hosts at this machine (see README: the stand-in server)
hosts="backend.tracking.example autocontrol.tracking.example backend.fleetapp.example autocontrol.fleetapp.example service.example suggestions.dadata.ru nominatim.openstreetmap.org google.com"
if [ ! -f "$target/stub-server.jks" ]; then
  san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
    -ext "SAN=${san%,}" -keystore "$target/stub-server.jks" -storepass changeit -keypass changeit -noprompt >/dev/null 2>&1
  keytool -exportcert -alias stub -keystore "$target/stub-server.jks" -storepass changeit -file "$target/stub-server.cer" >/dev/null 2>&1
  keytool -importcert -alias stub -file "$target/stub-server.cer" -keystore "$target/stub-trust.jks" -storepass changeit -noprompt >/dev/null 2>&1
fi
address="${2:-127.0.0.1}"
for h in $hosts; do echo "$address $h"; done > "$target/hosts"
