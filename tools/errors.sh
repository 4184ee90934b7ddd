#!/usr/bin/env bash
# The whole-tree listing: compiles every file of src/main/java (tools/not-compiled.txt ignored) with
# stubs/libs and the generated R classes, kotlinc over the Kotlin sources (it reads the Java ones),
# then javac over the Java sources against the build's classes, into target/whole/ (the build's own
# output is not touched), and prints the errors counted by folder.
#   bash tools/errors.sh                 counts by folder
#   bash tools/errors.sh PREFIX...       counts, then each error under those src/main/java prefixes
# Every error, with paths relative to the project: target/whole/errors.txt
set -u
cd "$(dirname "$0")/.."
root=$(pwd)
mkdir -p target/whole
# two listings at a time at most (each kotlinc takes some GB)
for slot in 1 2 3 4 5 6 7 8 9 10 11 12; do
  exec 9>"target/whole/lock$(( slot % 2 ))"
  flock -n 9 && break
  [ "$slot" = 12 ] && flock 9
  sleep 5
done
# the build's own compile: library classes, R, the compiled part in target/classes
# (one Maven run at a time in this work tree: target/whole/mvn.lock)
flock target/whole/mvn.lock mvn -B -q -o compile > target/whole/build.log 2>&1 \
  || echo "(note: the build's own compile (mvn -o compile) fails: see target/whole/build.log)"
run=$(mktemp -d target/whole/run.XXXX)
m2=$(tr ':' '\n' < target/android/classpath.txt | grep -m1 '/org/jetbrains/kotlin/kotlin-stdlib/' | sed 's|/org/jetbrains/kotlin/kotlin-stdlib/.*||')
kv=2.2.21
jar() { echo "$m2/$1"; }
KCP=$(jar org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar):$(jar org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar):$(jar org/jetbrains/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar):$(jar org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar):$(jar org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar):$(jar org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar):$(jar org/jetbrains/annotations/13.0/annotations-13.0.jar):$(jar org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar)
CP="$(cat target/android/classpath.txt):$(ls -d $m2/org/robolectric/android-all/*/android-all-*.jar | head -1):$root/target/classes"
srcs=(src/main/java target/generated-sources/r)
[ -d stubs/libs ] && srcs+=(stubs/libs)
java -Xss8m -Xmx5g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=$(jar org/jetbrains/kotlin/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar) \
  -Xplugin=$(jar org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/$kv/kotlin-serialization-compiler-plugin-embeddable-$kv.jar) \
  -cp "$CP" -d "$run/kotlin" "${srcs[@]}" > "$run/kotlin.log" 2>&1
find "${srcs[@]}" -name '*.java' > "$run/java-files.txt"
javac -J-Xmx3g -d "$run/java" -cp "$CP:$run/kotlin" -Xmaxerrs 100000 -nowarn -proc:none -encoding UTF-8 --release 17 \
  @"$run/java-files.txt" > "$run/javac.log" 2>&1
python3 - "$run" "$root" "$@" <<'PY'
import collections, re, sys
run, root, prefixes = sys.argv[1], sys.argv[2] + '/', sys.argv[3:]
errs = []
for line in open(run + '/kotlin.log', errors='replace'):
    m = re.match(r'(\S+?\.(?:kt|java)):(\d+):(\d+): error: (.*)', line.strip())
    if m:
        errs.append(('kt', m.group(1), m.group(2), m.group(4)))
    elif line.startswith('error:'):
        errs.append(('kt', '?', '0', line.strip()))
for line in open(run + '/javac.log', errors='replace'):
    m = re.match(r'(\S+\.java):(\d+): error: (.*)', line.strip())
    if m:
        errs.append(('java', m.group(1), m.group(2), m.group(3)))
def rel(p):
    p = p.replace(root, '')
    for s in ('src/main/java/',):
        if p.startswith(s):
            return p[len(s):]
    return p
by = collections.Counter()
out = open(root + 'target/whole/errors.txt', 'w')
for kind, f, l, msg in errs:
    r = rel(f)
    out.write(f'{r}:{l}: {msg}\n')
    by[r.rsplit('/', 1)[0] if '/' in r else r] += 1
out.close()
for folder, n in sorted(by.items()):
    print(f'{n:6d}  {folder}')
print(f'{sum(by.values()):6d}  errors in all ({sum(1 for e in errs if e[0]=="kt")} from kotlinc, {sum(1 for e in errs if e[0]=="java")} from javac)')
for kind, f, l, msg in errs:
    r = rel(f)
    if any(r.startswith(p) for p in prefixes):
        print(f'{r}:{l}: {msg}')
PY
rm -rf target/whole/last; mv "$run" target/whole/last; rm -rf target/whole/last/kotlin target/whole/last/java
