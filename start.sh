#!/bin/sh
# Starts the app under Robolectric from its launcher intent, with the stand-in API server (stubs/server),
# and runs a script of steps: ./start.sh steps.txt   or   ./start.sh 'swipe a_flipper left; tap Log in'
# Steps and output: README.md, "Start".
cd "$(dirname "$0")" && exec mvn -B test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false \
  -Dlatch.steps="${1:-launch}" 2>&1 | sed -n '/^> \|^\[[a-z]\|^  \|^saved \|^signed \|ERROR\|Exception\|FAIL/p'
