#!/usr/bin/env bash
# Starts the program: the replacement app server (stubs/server.sh) in the background, then the app
# under Robolectric from its launcher with its base URL pointed at that server (example/StartApp):
# it prints each screen that opens and its texts, and writes target/start.png. Usage: ./start.sh [port]
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test-compile
log=$(mktemp)
stubs/server.sh "${1:-0}" > "$log" &
server=$!
trap 'kill $server 2>/dev/null; rm -f "$log"' EXIT
until url=$(grep -o 'http://[0-9.:]*/' "$log"); do
    kill -0 $server || exit 1
    sleep 0.2
done
echo "App server: $url"
mvn -q surefire:test -Dtest=StartApp -Dapp.baseUrl="$url"
