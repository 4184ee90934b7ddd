import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Android glue for the Maven build; exec-maven-plugin runs it in generate-sources as
 * {@code java tools/AndroidRes.java <basedir> <build dir> <framework-res.apk> <package> <minSdk>
 * <targetSdk> <local repository> [<own R packages, comma-separated>]} (JDK 11+ single-file source launch, nothing to build first).
 *
 * <ol>
 *   <li>Unpacks every AAR named in target/android/aars.txt (test-aars.txt: tests only), both written
 *       just before by dependency:build-classpath in the POM's order, and puts the classes of its
 *       classes.jar and libs/*.jar into target/classes (target/test-classes): Maven never puts an
 *       AAR on a class path, a class directory it always does.
 *   <li>Rewrites the few aapt2-only forms in the AARs' res/ that aapt v1 (Debian's, Android 10)
 *       rejects: {@code <id name=...>}, {@code <macro>}, a format on an android: attribute, and
 *       android: attributes newer than the framework-res.apk given (API 29).
 *   <li>Runs aapt v1 over the app's res/ and every AAR's res/ (app first = highest precedence;
 *       --auto-add-overlay), writing R.java for the app package and, through --extra-packages,
 *       for each AAR's package (AAR code reads its own R fields), and target/android/resources.ap_.
 *   <li>Writes com/android/tools/test_config.properties, which Robolectric's binary resource mode
 *       reads (android_resource_apk, android_merged_manifest, android_merged_assets,
 *       android_custom_package).
 * </ol>
 */
public class AndroidRes {
    static final int MAX_RES_VERSION = 29; // resources qualified -v30 and up need a newer framework
    /**
     * Set once at the start of main and read by the helpers: key() needs repo, frameworkAttrs()
     * needs framework.
     */
    static Path base, out, android, framework, repo;
    static String pkg;
    /**
     * Names of the android: attributes the framework apk defines; it must be filled before
     * sanitize runs, which looks every android: name up in it.
     */
    static Set<String> frameworkAttrs;
    static final Set<String> compatAttrs = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        out = Paths.get(args[1]);
        framework = Paths.get(args[2]);
        pkg = args[3];
        String minSdk = args[4], targetSdk = args[5];
        repo = Paths.get(args[6]);
        // packages of the project's own code that import an R of their own: each gets the app's R
        List<String> ownRPackages = args.length > 7 ? List.of(args[7].split(",")) : List.of();
        android = out.resolve("android");
        // fail ends the JVM with status 1, so nothing below runs without the framework apk.
        if (!Files.isRegularFile(framework)) fail(framework + " missing: apt-get install android-framework-res aapt");
        // Must come before the AAR loop, since sanitize reads frameworkAttrs.
        frameworkAttrs = frameworkAttrs();

        // readList gives an empty list for a missing file, so a project without AARs still gets
        // its own resources packaged.
        List<Path> aars = readList(android.resolve("aars.txt"));
        List<Path> testAars = readList(android.resolve("test-aars.txt"));
        Path classes = out.resolve("classes"), testClasses = out.resolve("test-classes");

        // A different AAR set: start from empty class directories (no stale library classes).
        String set = Stream.concat(aars.stream(), testAars.stream())
                .map(p -> p + " " + p.toFile().length() + " " + p.toFile().lastModified())
                .collect(Collectors.joining("\n"));
        Path setFile = android.resolve("aar-set.txt");
        // Each AAR adds a line "path size mtime"; a new, removed, reordered, resized or touched
        // AAR makes the text differ and the set count as changed.
        boolean changed = !Files.exists(setFile) || !Files.readString(setFile).equals(set);
        if (changed) {
            // Deleting the aar directory removes every .done marker, so each AAR is unpacked again
            // and its classes return to the emptied class directories; deleting resources.ap_
            // makes the up-to-date check below fail, so aapt runs again.
            for (Path p : List.of(classes, testClasses, android.resolve("aar"), android.resolve("resources.ap_")))
                deleteTree(p);
        }

        List<String> resDirs = new ArrayList<>();
        Map<String, List<Path>> packages = new TreeMap<>();   // AAR package -> its R.txt files
        List<Path> assetDirs = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res").toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) assetDirs.add(base.resolve("src/main/assets"));
        for (Path aar : aars) {
            // One directory per AAR, named from its directory path under the local repository.
            Path dir = android.resolve("aar").resolve(key(aar));
            if (!Files.exists(dir.resolve(".done"))) {
                unpack(aar, dir, classes, true);
                sanitize(dir.resolve("res"));
                // Written only after unpacking and sanitizing, so a run stopped in between leaves
                // no marker and the next run does both again.
                Files.writeString(dir.resolve(".done"), String.join("\n", compatAttrs));
            } else {
                compatAttrs.addAll(Files.readAllLines(dir.resolve(".done")).stream()
                        .filter(s -> !s.isBlank()).collect(Collectors.toList()));
            }
            Path res = dir.resolve("res"), rTxt = dir.resolve("R.txt");
            // A res directory without a single regular file is not handed to aapt.
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) resDirs.add(res.toString());
            // every AAR whose code may read an R class of its own package gets one
            if (hasRes || (Files.exists(rTxt) && Files.size(rTxt) > 0)) {
                String p = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // AARs of the same package share one R, built from all their R.txt files; the
                // app's own package is left out because its R is written with every symbol.
                if (p != null && !p.equals(pkg)) packages.computeIfAbsent(p, x -> new ArrayList<>()).add(rTxt);
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
        }
        for (Path aar : testAars) {
            Path dir = android.resolve("aar").resolve(key(aar));
            if (!Files.exists(dir.resolve(".done"))) {
                // Test AARs give only classes to test-classes; their resources are not unpacked
                // and never reach aapt.
                unpack(aar, dir, testClasses, false);
                // An empty marker, since nothing of a test AAR is sanitized.
                Files.writeString(dir.resolve(".done"), "");
            }
        }
        // Stored only after every AAR is unpacked, so a run that fails earlier still sees a
        // changed set next time and starts clean again.
        Files.writeString(setFile, set);

        // aapt v1 cannot name newer android: attributes; AAR styleables that list them get a
        // local stand-in attr "android_X", so that R.styleable.Foo_android_X still exists.
        Path compat = android.resolve("compat-res");
        deleteTree(compat);
        if (!compatAttrs.isEmpty()) {
            Files.createDirectories(compat.resolve("values"));
            Files.writeString(compat.resolve("values/aapt1_compat_attrs.xml"), "<resources>\n"
                    + compatAttrs.stream().map(a -> "    <attr name=\"android_" + a + "\"/>\n").collect(Collectors.joining())
                    + "</resources>\n");
            resDirs.add(compat.toString());
        }

        // Merged assets: the app's first, then the AARs' in order; the first copy of a path wins.
        Path assets = android.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        // With overwrite false, a path already copied from an earlier directory is kept.
        for (Path d : assetDirs) copyTree(d, assets, false);

        Path manifest = android.resolve("AndroidManifest.xml");
        // The app's manifest is used as it stands; manifests of the AARs are not merged into it.
        Files.copy(base.resolve("src/main/AndroidManifest.xml"), manifest, StandardCopyOption.REPLACE_EXISTING);

        Path apk = android.resolve("resources.ap_"), rDir = out.resolve("generated-sources/r");
        // Work is skipped only if the AAR set is unchanged, the apk and R sources exist, and no
        // file or directory of the app's res, assets or manifest is newer than the apk; AAR
        // changes are caught through the set.
        if (!changed && Files.exists(apk) && Files.isDirectory(rDir)
                && newest(base.resolve("src/main/res"), base.resolve("src/main/assets"),
                        base.resolve("src/main/AndroidManifest.xml")) < Files.getLastModifiedTime(apk).toMillis()) {
            System.out.println("AndroidRes: resources up to date");
        } else {
            Path aaptR = android.resolve("aapt-r");
            deleteTree(aaptR);
            Files.createDirectories(aaptR);
            // -m puts R.java under package directories in -J, --auto-add-overlay lets a later -S
            // add resources the earlier ones lack, and --output-text-symbols writes the R.txt read
            // below into the android directory.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "--max-res-version", String.valueOf(MAX_RES_VERSION),
                    "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
                    "-M", manifest.toString(), "-I", framework.toString()));
            for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
            cmd.addAll(List.of("-A", assets.toString(), "-J", aaptR.toString(),
                    "--output-text-symbols", android.toString(), "-P", android.resolve("public-ids.xml").toString(),
                    "-F", apk.toString()));
            // The exact command is kept on disk so a failed aapt run can be repeated by hand.
            Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd));
            Process proc = new ProcessBuilder(cmd).inheritIO().start();
            if (proc.waitFor() != 0) fail("aapt failed; command in " + android.resolve("aapt-command.txt"));
            // R classes from R.txt, without aapt's javadoc (its --extra-packages R.java files are
            // ~2 MB each): the app's with every symbol, each AAR package's with the symbols of its R.txt.
            deleteTree(rDir);
            // Every R class takes its values from the app's R.txt, so all ids match the apk just
            // written.
            List<String[]> symbols = readSymbols(android.resolve("R.txt"));
            writeR(rDir, pkg, symbols, null);
            for (String own : ownRPackages) writeR(rDir, own, symbols, null);
            for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
                // Keys are "type name", as in "attr foo", matching the filter in writeR.
                Set<String> own = new HashSet<>();
                for (Path t : e.getValue())
                    if (Files.exists(t)) for (String[] sym : readSymbols(t)) own.add(sym[1] + " " + sym[2]);
                // An AAR whose R.txt files are missing or list nothing gets every symbol, the same
                // as the app.
                writeR(rDir, e.getKey(), symbols, own.isEmpty() ? null : own);
            }
        }

        // Written even when aapt was skipped, so the properties always point at the current paths.
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + pkg + "\n");
        System.out.printf("AndroidRes: %d AARs (%d R packages), %d test AARs, %d stand-in attrs -> %s%n",
                aars.size(), packages.size(), testAars.size(), compatAttrs.size(), apk);
    }

    // ---------------------------------------------------------------- R classes

    /** Lines of an R.txt: "int attr foo 0x7f010000" / "int[] styleable Foo { 0x7f010000, ... }". */
    static List<String[]> readSymbols(Path rTxt) throws IOException {
        // The limit of 4 keeps the whole array of a styleable line in the last field: "int[]
        // styleable Foo { 0x7f010000, 0x7f010001 }" gives the fourth field "{ 0x7f010000,
        // 0x7f010001 }"; blank or short lines are dropped.
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) out.add(f);
        }
        return out;
    }

    /**
     * A null only writes every symbol. The value is copied as text, so the array field above
     * becomes "public static final int[] Foo = { 0x7f010000, 0x7f010001 };", a valid Java array
     * initializer; the TreeMap orders the nested classes by type name.
     */
    static void writeR(Path rDir, String pkg, List<String[]> symbols, Set<String> only) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String[] f : symbols) {
            if (only != null && !only.contains(f[1] + " " + f[2])) continue;
            String value = f[3].trim();
            types.computeIfAbsent(f[1], t -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder b = new StringBuilder("/* Generated by tools/AndroidRes.java from aapt's R.txt. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            b.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
                    .append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
        b.append("}\n");
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b);
    }

    // ---------------------------------------------------------------- unpacking

    static void unpack(Path aar, Path dir, Path classesDir, boolean resources) throws IOException {
        // The target directory is emptied first, so files of an earlier version of the AAR do not
        // survive.
        deleteTree(dir);
        Files.createDirectories(dir);
        Files.createDirectories(classesDir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Both the main classes.jar and bundled jars under libs/ go into the class
                // directory, for test AARs too.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { extractClasses(in, classesDir); }
                } else if (resources && (n.startsWith("res/") || n.startsWith("assets/")
                        || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    // Entries whose name would resolve outside dir, such as ones containing "../",
                    // are skipped.
                    Path t = dir.resolve(n).normalize();
                    if (!t.startsWith(dir)) continue;
                    Files.createDirectories(t.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    /** Classes of a jar into a class directory: the first copy wins; service files are merged. */
    static void extractClasses(InputStream jar, Path dest) throws IOException {
        // The nested jar is read as a stream straight from the AAR, without writing it to disk.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips the jar-wide files: its manifest, multi-release copies, module descriptors and
            // signature files, which belong to one jar and not to a shared class directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
                    || n.endsWith("module-info.class") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path t = dest.resolve(n).normalize();
            if (!t.startsWith(dest)) continue;
            Files.createDirectories(t.getParent());
            // A service file already written by an earlier jar gets this jar's lines appended; the
            // LinkedHashSet keeps the first order and drops repeated lines.
            if (n.startsWith("META-INF/services/") && Files.exists(t)) {
                Set<String> lines = new LinkedHashSet<>(Files.readAllLines(t));
                lines.addAll(Arrays.asList(new String(zin.readAllBytes(), StandardCharsets.UTF_8).split("\\R")));
                Files.write(t, lines);
            } else if (!Files.exists(t)) {
                Files.copy(zin, t);
            }
        }
    }

    // ---------------------------------------------------------------- aapt2 -> aapt v1

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Groups: 2 is the attribute name after android:, 4 the closing slash; groups 1 and 3 hold the
     * other attributes of the tag.
     */
    static final Pattern ANDROID_ATTR_DEF = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/?)>");
    /**
     * Matches a percentage dimen such as "50%" or "10%p", which is rewritten as a fraction item.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /**
     * Two passes: all macros of all values files are collected first, so a file can use a macro
     * defined in another, then every XML file is rewritten.
     */
    static void sanitize(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            if (isValues(f)) {
                s = MACRO.matcher(s).replaceAll("");
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // For example <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>.
                s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = replace(ANDROID_ATTR_DEF, s, m -> {
                    String name = m.group(2);
                    if (!frameworkAttrs.contains(name)) {            // e.g. android:lStar (API 31)
                        compatAttrs.add(name);
                        return "<attr name=\"android_" + name + "\"" + m.group(4) + ">";
                    }
                    return FORMAT.matcher(m.group(0)).replaceAll(""); // android: attrs have a format already
                });
                // Style items that set an android: attribute the framework lacks are removed
                // whole, value included.
                s = replace(ANDROID_ITEM, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group(0) : "");
            } else {
                // In layouts and other non-values files, an android: XML attribute the framework
                // lacks is removed together with its value.
                s = replace(ANDROID_XML_ATTR, s, m -> frameworkAttrs.contains(m.group(1)) ? m.group(0) : "");
                // aapt2 resolves ids declared further down the file; aapt v1 only knows @+id
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Up to five rounds let a macro whose value names another macro resolve through five
            // levels; a name with no definition is left as it is.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group(0)));
            // Unchanged files are not rewritten, so their modification times stay as they were.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static boolean isValues(Path f) {
        // True for a file under values or a qualified variant such as values-v21 or values-night,
        // but not under a name like valuesx.
        return f.getParent().getFileName().toString().matches("values(-.*)?");
    }

    interface Fn { String apply(Matcher m); }

    /**
     * quoteReplacement makes $ and \ in the new text literal, so a macro value containing them is
     * inserted as written.
     */
    static String replace(Pattern p, String s, Fn fn) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(fn.apply(m)));
        m.appendTail(b);
        return b.toString();
    }

    static Set<String> frameworkAttrs() throws Exception {
        // The whole output is read before waitFor, so a large dump cannot fill the pipe and stall
        // aapt; error output is discarded.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+)")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        // An empty set also counts as failure, since sanitize would then treat every android:
        // attribute as unknown.
        if (p.waitFor() != 0 || attrs.isEmpty()) fail("aapt dump resources " + framework + " failed");
        return attrs;
    }

    // ---------------------------------------------------------------- helpers

    static String key(Path aar) {
        // For an AAR at <repo>/a/b/c/x.aar the key is "a+b+c"; one outside the repository uses its
        // absolute parent path with separators replaced the same way.
        Path a = aar.toAbsolutePath().normalize();
        Path r = repo.toAbsolutePath().normalize();
        String k = a.startsWith(r) ? r.relativize(a).getParent().toString() : a.getParent().toString();
        return k.replace('/', '+').replace('\\', '+');
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the file as text; null when the manifest or the
        // attribute is missing.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        // Entries are split on the platform path separator, as dependency:build-classpath writes
        // them; blank entries are dropped.
        return Arrays.stream(Files.readString(f).trim().split(java.io.File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * The walk includes directories, whose times change when a file is added or removed; paths
     * that do not exist are ignored, so with none of them the result is 0.
     */
    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                // The relative part is passed as a string, so the target stays on the file system
                // of to.
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else if (overwrite || !Files.exists(t)) Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            s.sorted(Comparator.reverseOrder()).forEach(f -> {
                // The lambda cannot throw a checked IOException, so it is wrapped and leaves
                // deleteTree unchecked.
                try { Files.delete(f); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }

    static void fail(String msg) {
        System.err.println("AndroidRes: " + msg);
        // The nonzero exit status makes the build step that launched this tool fail.
        System.exit(1);
    }
}
