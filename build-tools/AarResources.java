import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build helper, run by exec-maven-plugin as a single-file Java program:
 *   java AarResources.java AAR_LIST_FILE WORK_DIR MANIFEST RES_DIR FRAMEWORK_RES_APK GEN_DIR OUT_APK [ASSETS_DIR]
 * Extracts res/ of each AAR named in AAR_LIST_FILE (see AarClasses) into WORK_DIR/NAME/res, then runs Debian's
 *   aapt package -f -m --auto-add-overlay -M MANIFEST -S RES_DIR -S WORK_DIR/lib1/res ... -I FRAMEWORK_RES_APK
 *        -J GEN_DIR -F OUT_APK --extra-packages lib.pkg1:lib.pkg2:... [-A ASSETS_DIR, if it exists]
 * The app's res comes first and wins over the libraries'. R.java is generated for the app package and, with
 * the same ids, for each library package (a library's classes.jar has no R class of its own).
 * aapt (v1) is stricter than aapt2: a library's declare-styleable may not give a format to an android: attr
 * (ConstraintLayout 2.x does), so such format="..." are dropped from the extracted copies.
 * No R is generated for com.umeng packages: the project keeps its own R classes there.
 */
public class AarResources {
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")|(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

    public static void main(String[] args) throws Exception {
        Path work = Paths.get(args[1]);
        deleteTree(work);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", args[2], "-S", args[3]));
        List<String> packages = new ArrayList<>();
        for (String aar : readList(Paths.get(args[0]))) {
            String name = Paths.get(aar).getFileName().toString().replaceFirst("\\.aar$", "");
            Path res = work.resolve(name).resolve("res");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(e)) {
                            Matcher m = PACKAGE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find() && !packages.contains(m.group(1)) && !m.group(1).startsWith("com.umeng")) {
                                packages.add(m.group(1));
                            }
                        }
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path t = work.resolve(name).resolve(n).normalize();
                        Files.createDirectories(t.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            byte[] bytes = in.readAllBytes();
                            if (n.startsWith("res/values") && n.endsWith(".xml")) {
                                bytes = sanitize(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(t, bytes);
                        }
                        hasRes = true;
                    }
                }
            }
            if (hasRes) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        Files.createDirectories(Paths.get(args[5]));
        cmd.addAll(List.of("-I", args[4], "-J", args[5], "-F", args[6]));
        if (args.length > 7 && Files.isDirectory(Paths.get(args[7]))) {
            cmd.add("-A");
            cmd.add(args[7]);
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        System.out.println("[aapt] " + String.join(" ", cmd));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            System.exit(rc);
        }
    }

    /** The list file maven-dependency-plugin:build-classpath wrote (a single-file program can't share code). */
    static String[] readList(Path listFile) throws IOException {
        String s = Files.exists(listFile) ? Files.readString(listFile, StandardCharsets.UTF_8).trim() : "";
        return s.isEmpty() ? new String[0] : s.split(File.pathSeparator);
    }

    static String sanitize(String xml) {
        Matcher m = ANDROID_ATTR_FORMAT.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String r = m.group(1) != null ? m.group(1) + m.group(2) : m.group(3);
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(x);
            }
        }
    }
}
