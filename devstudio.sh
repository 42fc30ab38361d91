#!/usr/bin/env bash
# Starts the DevStudio product (application com.syroto.devstudio.core.application).
# Builds what is missing, lays out the runtime (product/target/runtime), writes its config.ini and
# starts it with the Equinox launcher, under xvfb-run when there is no DISPLAY.
# Usage: ./devstudio.sh [-data <workspace>] [-D<name>=<value>]... [-pluginCustomization <file>] [Eclipse arguments]
# DEVSTUDIO_CONFIG: configuration folder (default product/target/runtime/configuration);
# DEVSTUDIO_EXTRA_BUNDLES: more bundle jars to run (the tests' bundle).
set -euo pipefail
ROOT="$(cd "$(dirname "$0")" && pwd)"
RUNTIME="$ROOT/product/target/runtime"
if [ ! -d "$RUNTIME/plugins" ]; then
  (cd "$ROOT" && mvn -B -q install -DskipTests)
fi
CONFIG="${DEVSTUDIO_CONFIG:-$RUNTIME/configuration}"
mkdir -p "$CONFIG"
# The framework state and registry cache of an earlier bundle list would wire the wrong bundles.
rm -rf "$CONFIG/org.eclipse.osgi" "$CONFIG/org.eclipse.core.runtime"

bundles=() framework="" launcher=""
for jar in "$RUNTIME"/plugins/*.jar ${DEVSTUDIO_EXTRA_BUNDLES:-}; do
  bsn=$(unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null | tr -d '\r' | awk '/^ /{l=l substr($0,2);next} {if(l~/^Bundle-SymbolicName:/)print l; l=$0} END{if(l~/^Bundle-SymbolicName:/)print l}' \
        | sed -e 's/^Bundle-SymbolicName: *//' -e 's/;.*//')
  case "$bsn" in
    "") ;;
    org.eclipse.osgi) framework="$jar" ;;
    org.eclipse.equinox.launcher) launcher="$jar" ;;
    org.apache.felix.scr|org.eclipse.equinox.common|org.eclipse.equinox.event) bundles+=("reference:file:$jar@2:start") ;;
    org.eclipse.core.runtime) bundles+=("reference:file:$jar@4:start") ;;
    *) bundles+=("reference:file:$jar") ;;
  esac
done
{
  echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "osgi.framework=file:$framework"
  echo "eclipse.product=com.syroto.devstudio.core.product"
  echo "osgi.instance.area.default=@user.home/devstudio-workspace"
} > "$CONFIG/config.ini"

jvm=() args=()
for a in "$@"; do
  case "$a" in -D*) jvm+=("$a") ;; *) args+=("$a") ;; esac
done
cmd=(java "${jvm[@]}" -jar "$launcher" -configuration "$CONFIG" -clean -consoleLog "${args[@]}")
if [ -z "${DISPLAY:-}" ]; then
  cmd=(xvfb-run -a -s "-screen 0 1280x900x24" "${cmd[@]}")
fi
exec "${cmd[@]}"
