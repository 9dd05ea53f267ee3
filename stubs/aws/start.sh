#!/usr/bin/env bash
# Stand-in, not AWS: installs and starts kinesalite, dynalite and s3rver (start.js) on loopback in the
# background, and waits until they answer with the stream and bucket made. Kinesis :4567, S3 :4568, DynamoDB :4569.
set -euo pipefail
cd "$(dirname "$0")"
curl -s -o /dev/null http://127.0.0.1:4567/ && exit 0
[ -d node_modules ] || npm ci --no-audit --no-fund
mkdir -p target/s3
nohup node start.js > target/stand-ins.log 2>&1 &
for _ in $(seq 1 60); do
  grep -q ready target/stand-ins.log && exit 0
  sleep 0.5
done
cat target/stand-ins.log >&2
exit 1
