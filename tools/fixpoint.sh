#!/usr/bin/env bash
# Run from a clone's root: compiles; every source file with a compile error is appended to
# out-of-build.txt; repeats until the compile passes.
root=$(pwd)
log=$(mktemp)
for i in $(seq 1 40); do
  mvn -B -o compile > "$log" 2>&1 && { echo "compiles (round $i)"; exit 0; }
  new=$(grep -E "^\[ERROR\] $root/target/included-src/" "$log" | sed -E "s#^\[ERROR\] $root/target/included-src/##; s#^([^:]*\.(kt|java))[:].*#\1#" | sort -u)
  if [ -z "$new" ]; then echo "errors that are not in a source file:"; grep ERROR "$log" | head -30; exit 1; fi
  echo "round $i: listing $(echo "$new" | wc -l) files"
  echo "$new" >> out-of-build.txt
  sort -u out-of-build.txt -o out-of-build.txt
done
