#!/usr/bin/env bash
# Builds RalriTia and runs examples/charts.cfm in Lucee, a CFML engine from Maven
# Central, which writes the chart images and an HTML page into the folder given
# (default target/example).
set -euo pipefail
cd "$(dirname "$0")/.."
out="$(mkdir -p "${1:-target/example}" && cd "${1:-target/example}" && pwd)"
mvn -q -DskipTests package
mvn -q -f examples/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/lucee.classpath"
base="$(mktemp -d "$PWD/target/lucee.XXXXXX")"
java -Dlucee.base.dir="$base" -Dlucee.cli.contextRoot="$base" -Dlucee.extensions.install=false \
    -Dlucee.enable.bundle.download=false -cp "$(cat target/lucee.classpath):target/classes" \
    examples/RunCfml.java examples/charts.cfm "$out"
rm -rf "$base"
echo "Charts written to $out"
