#!/usr/bin/env bash
# Build steps Maven has no plugin for: unpack the AARs, make R and the resource package with aapt,
# tell Robolectric where they are, and make the web-service stand-in's TLS certificate.
set -euo pipefail
target=$1
aars=$target/aars
rm -rf "$target/aar"
res_args=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # Robolectric's own androidx.test AARs go on the test class path, the app's on the main one.
  case $name in androidx.*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
  if [ "$classes" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/tmp"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages com.aldario.nagarparishad:com.daimajia.slider.library:android.support.compat:android.support.coordinatorlayout:android.support.mediacompat \
  -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.aldario.np_safai
PROPS

# The stand-in answers https for the hosts that the app names; the JVM trusts it through
# javax.net.ssl.trustStore (see pom.xml and README).
ws=$target/webservice
if [ ! -f "$ws/truststore.p12" ]; then
  mkdir -p "$ws"
  keytool -genkeypair -keystore "$ws/keystore.p12" -storetype PKCS12 -storepass changeit -alias webservice \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:api.civicapp.example,dns:api.municipal.example >/dev/null 2>&1
  keytool -exportcert -keystore "$ws/keystore.p12" -storepass changeit -alias webservice -file "$ws/webservice.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$ws/truststore.p12" -storetype PKCS12 -storepass changeit \
    -alias webservice -file "$ws/webservice.cer" >/dev/null 2>&1
fi
