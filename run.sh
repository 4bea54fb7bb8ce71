#!/usr/bin/env bash
# Start command: builds if needed, then runs the app under Robolectric from the manifest's launcher
# activity, against the stand-in server (stubs/server, started in-process on 127.0.0.1), performing
# the steps in FILE and printing the screen after each.
# Usage: ./run.sh FILE [--link URI | --billtype N | --activity CLASS]
# Steps, one a line: tap <text or @id> | tapin <text> | <@id> | press <text or @id> | scroll <text or @id>
#   | type <@id> <text> | pick <image file> | back | wait <ms> | screen
set -euo pipefail
cd "$(dirname "$0")"
steps=$(realpath "${1:?usage: ./run.sh FILE [--link URI | --billtype N | --activity CLASS]}"); shift
args=()
while [ $# -gt 0 ]; do
  case "$1" in
    --link) args+=("-Dlink=$2"); shift 2 ;;
    --billtype) args+=("-Dbilltype=$2"); shift 2 ;;
    --activity) args+=("-Dactivity=$2"); shift 2 ;;
    *) echo "unknown option: $1" >&2; exit 2 ;;
  esac
done
mvn -B -q test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps" "${args[@]}"
