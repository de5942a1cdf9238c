#!/usr/bin/env bash
# Starts the replacement app server (stubs/java/server, data in stubs/server-data) on this machine
# and prints the URL it listens on. Usage: stubs/server.sh [port]   (default 8080, 0 = any free port)
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/classes/server/AppServer.class ] || mvn -q compile
[ -f target/server.cp ] || mvn -q dependency:build-classpath -Dmdep.includeArtifactIds=fastjson,zip4j -Dmdep.outputFile=target/server.cp
exec java -cp "target/classes:$(cat target/server.cp)" server.AppServer "${1:-8080}"
