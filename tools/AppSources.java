import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The build's source set: {@code java tools/AppSources.java <not-compiled.txt> <out> <root>...}
 * mirrors each root (src/main/java, stubs/libs) into out as symbolic links, leaving out each file
 * whose path under its root starts with a prefix listed in not-compiled.txt (blank lines and
 * # comments ignored).
 */
public class AppSources {
    public static void main(String[] args) throws IOException {
        List<String> skip = Files.readAllLines(Paths.get(args[0])).stream()
                .map(String::trim).filter(s -> !s.isEmpty() && !s.startsWith("#")).collect(Collectors.toList());
        Path out = Paths.get(args[1]);
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
            }
        }
        int n = 0;
        for (int i = 2; i < args.length; i++) {
            Path src = Paths.get(args[i]).toAbsolutePath();
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String rel = src.relativize(f).toString().replace('\\', '/');
                    if (skip.stream().anyMatch(rel::startsWith)) continue;
                    Path t = out.resolve(rel);
                    Files.createDirectories(t.getParent());
                    Files.createSymbolicLink(t, f);
                    n++;
                }
            }
        }
        System.out.println("AppSources: " + n + " files -> " + out);
    }
}
