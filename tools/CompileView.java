// Write a compile view: for every real library class with member aliases (M/F lines), a copy of its
// class file with extra members under the alias names (same descriptor, static stays static, interface
// methods become default methods so lambdas keep one abstract method; SYNTHETIC/BRIDGE dropped so javac
// can call Kotlin $default functions). S lines get a stub class under the short name.
// Also writes <viewDir>/aliases.resolved: one "kind owner alias desc realOwner realName" line per alias.
// Usage: java -cp asm.jar:asm-tree.jar CompileView.java <aliases.txt> <viewDir> <jar>...
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class CompileView {

    public static void main(String[] args) throws Exception {
        Path viewDir = Path.of(args[1]);
        for (int i = 2; i < args.length; i++) loadJar(args[i]);
        Map<String, ClassNode> touched = new LinkedHashMap<>();
        Map<String, ClassNode> stubs = new LinkedHashMap<>();
        List<String> resolved = new ArrayList<>(), errors = new ArrayList<>();
        Map<String, String> shortClasses = new HashMap<>(), meanings = new HashMap<>();
        int lineNo = 0;
        for (String raw : Files.readAllLines(Path.of(args[0]))) {
            lineNo++;
            String[] t = raw.replaceAll("#.*", "").trim().split("\\s+");
            // one alias keeps one meaning in every file: a short class names one real class
            if (t.length >= 3 && t[0].equals("C") && !t[2].equals(shortClasses.computeIfAbsent(t[1], k -> t[2])))
                errors.add("line " + lineNo + ": " + raw.trim() + "\n    -> " + t[1] + " already means " + shortClasses.get(t[1]));
            if (t.length < 4 || !(t[0].equals("M") || t[0].equals("F") || t[0].equals("S"))) continue;
            try {
                if (t[0].equals("S")) {
                    int dot = t[3].lastIndexOf('.', t[3].contains("(") ? t[3].indexOf('(') : t[3].length());
                    String realOwner = t[3].substring(0, dot).replace('.', '/');
                    MethodNode m = findMethod(node(realOwner), t[3].substring(dot + 1));
                    if ((m.access & Opcodes.ACC_STATIC) == 0) throw new IllegalArgumentException("S needs a static method");
                    String stub = t[1].replace('.', '/');
                    ClassNode cn = stubs.computeIfAbsent(stub, CompileView::newStub);
                    String key = "S " + stub + " " + t[2] + " " + m.desc, before = meanings.putIfAbsent(key, realOwner + "." + m.name);
                    if ((realOwner + "." + m.name).equals(before)) continue;
                    if (before != null) throw new IllegalArgumentException(t[2] + m.desc + " already means " + before);
                    cn.methods.add(aliasMethod(m, t[2], false));
                    resolved.add("S " + stub + " " + t[2] + " " + m.desc + " " + realOwner + " " + m.name);
                    continue;
                }
                String owner = t[1].replace('.', '/');
                ClassNode cn = touched.computeIfAbsent(owner, o -> node(o));
                boolean itf = (cn.access & Opcodes.ACC_INTERFACE) != 0;
                if (t[0].equals("M")) {
                    MethodNode m = findMethod(node(owner), t[3]);
                    String key = "M " + owner + " " + t[2] + " " + m.desc, before = meanings.putIfAbsent(key, m.name);
                    if (m.name.equals(before)) continue;   // the same alias line again
                    if (before != null) throw new IllegalArgumentException(t[2] + m.desc + " already means " + before);
                    if (t[2].equals(m.name)) {   // a member under its own name: visible to javac, erased, throwing nothing
                        for (MethodNode x : cn.methods)
                            if (x.name.equals(m.name) && x.desc.equals(m.desc)) {
                                x.access &= ~(Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE);
                                x.signature = null;
                                x.exceptions = new ArrayList<>();
                            }
                        continue;
                    }
                    for (MethodNode x : cn.methods)
                        if (x.name.equals(t[2]) && x.desc.equals(m.desc)) throw new IllegalArgumentException("alias clashes with existing " + x.name + x.desc);
                    javaOwner = node(owner).visibleAnnotations == null
                            || node(owner).visibleAnnotations.stream().noneMatch(an -> an.desc.equals("Lkotlin/Metadata;"));
                    MethodNode alias = aliasMethod(m, t[2], itf);
                    javaOwner = false;
                    if (itf && (m.access & Opcodes.ACC_ABSTRACT) != 0 && !javax.lang.model.SourceVersion.isIdentifier(m.name)) {
                        // Java cannot implement a mangled name: the alias is the abstract method in the view
                        MethodNode real = cn.methods.stream().filter(x -> x.name.equals(m.name) && x.desc.equals(m.desc)).findFirst().get();
                        alias.access |= Opcodes.ACC_ABSTRACT;
                        alias.instructions.clear();
                        real.access &= ~Opcodes.ACC_ABSTRACT;
                        real.instructions = aliasMethod(m, m.name, true).instructions;
                    }
                    cn.methods.add(alias);
                    if (itf && (cn.version & 0xFFFF) < Opcodes.V1_8) cn.version = Opcodes.V1_8;   // default methods need 52
                    resolved.add("M " + owner + " " + t[2] + " " + m.desc + " " + owner + " " + m.name);
                } else {
                    FieldNode f = node(owner).fields.stream().filter(x -> x.name.equals(t[3])).findFirst()
                            .orElseThrow(() -> new IllegalArgumentException("no field " + t[3]));
                    String before = meanings.putIfAbsent("F " + owner + " " + t[2], f.name);
                    if (f.name.equals(before)) continue;
                    if (before != null) throw new IllegalArgumentException(t[2] + " already means " + before);
                    for (FieldNode x : cn.fields)
                        if (x.name.equals(t[2])) throw new IllegalArgumentException("alias clashes with existing field " + x.name);
                    // no ConstantValue: javac keeps a getstatic, which the remap step renames
                    cn.fields.add(new FieldNode(f.access & ~Opcodes.ACC_SYNTHETIC, t[2], f.desc, null, null));
                    resolved.add("F " + owner + " " + t[2] + " " + f.desc + " " + owner + " " + f.name);
                }
            } catch (RuntimeException e) {
                errors.add("line " + lineNo + ": " + raw.trim() + "\n    -> " + e.getMessage());
            }
        }
        if (!errors.isEmpty()) {
            errors.forEach(System.err::println);
            System.exit(1);
        }
        // Kotlin marks its default-argument forms (name$default, <init>(.., int, DefaultConstructorMarker)) and hidden
        // functions synthetic, which javac does not call: the copies show them
        for (ClassNode cn : touched.values())
            for (MethodNode x : cn.methods)
                if ((x.access & Opcodes.ACC_BRIDGE) == 0 && (!x.name.contains("$") || x.name.endsWith("$default")))
                    x.access &= ~Opcodes.ACC_SYNTHETIC;
        for (Map<String, ClassNode> m : List.of(touched, stubs))
            for (ClassNode cn : m.values()) {
                ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
                cn.accept(cw);
                Path p = viewDir.resolve(cn.name + ".class");
                Files.createDirectories(p.getParent());
                Files.write(p, cw.toByteArray());
            }
        // an alias of a supertype, listed under each aliased class that inherits it, so that Unshorten renames the
        // declarations that implement it there too (a serializer implementing KSerializer through GeneratedSerializer)
        Map<String, List<String[]>> byOwner = new HashMap<>();
        Set<String> keys = new HashSet<>();
        for (String r : resolved) {
            String[] x = r.split(" ");
            if (x[0].equals("M")) byOwner.computeIfAbsent(x[1], k -> new ArrayList<>()).add(x);
            keys.add(x[1] + " " + x[2] + " " + x[3]);
        }
        Set<String> named = new TreeSet<>(byOwner.keySet());
        shortClasses.values().forEach(c -> named.add(c.replace('.', '/')));
        List<String> inherited = new ArrayList<>();
        for (String x : named) {
            Deque<String> todo = new ArrayDeque<>(List.of(x));
            Set<String> seen = new HashSet<>();
            while (!todo.isEmpty()) {
                String c = todo.poll();
                if (!seen.add(c) || classesBytes(c) == null) continue;
                ClassNode cn = node(c);
                if (cn.superName != null) todo.add(cn.superName);
                todo.addAll(cn.interfaces);
                if (c.equals(x)) continue;
                for (String[] a : byOwner.getOrDefault(c, List.of()))
                    if (keys.add(x + " " + a[2] + " " + a[3])) inherited.add("M " + x + " " + a[2] + " " + a[3] + " " + x + " " + a[5]);
            }
        }
        resolved.addAll(inherited);
        Files.write(viewDir.resolve("aliases.resolved"), resolved);
        System.out.println("view: " + touched.size() + " library classes, " + stubs.size() + " stubs, " + resolved.size() + " aliases");
    }

    /** The alias being added belongs to a class written in Java (no kotlin.Metadata): its signature type-checks. */
    static boolean javaOwner;

    static MethodNode aliasMethod(MethodNode m, String alias, boolean itf) {
        int acc = m.access & ~(Opcodes.ACC_ABSTRACT | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE | Opcodes.ACC_NATIVE);
        if (itf && (acc & Opcodes.ACC_STATIC) == 0) acc = (acc & ~Opcodes.ACC_PRIVATE) | Opcodes.ACC_PUBLIC;
        // erased on purpose: Kotlin signatures (declaration-site variance, value-class statics using the class's
        // type parameter) often do not type-check in Java, and the decompiled callers are raw anyway; a static
        // generic method that uses only its own type parameters keeps them (<T> T checkNotNull(T) returns a T), and
        // so does every member of a Java class (RxJava's flatMap keeps its lambda's parameter type)
        MethodNode a = new MethodNode(acc, alias, m.desc, ownTypeParametersOnly(m) || javaOwner ? m.signature : null,
                m.exceptions.toArray(new String[0]));
        a.instructions.add(new TypeInsnNode(Opcodes.NEW, "java/lang/AbstractMethodError"));
        a.instructions.add(new InsnNode(Opcodes.DUP));
        a.instructions.add(new LdcInsnNode("compile-view alias " + alias + " -> " + m.name));
        a.instructions.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "java/lang/AbstractMethodError", "<init>", "(Ljava/lang/String;)V", false));
        a.instructions.add(new InsnNode(Opcodes.ATHROW));
        return a;
    }

    static boolean ownTypeParametersOnly(MethodNode m) {
        if ((m.access & Opcodes.ACC_STATIC) == 0 || m.signature == null || !m.signature.startsWith("<")) return false;
        Set<String> own = new HashSet<>();
        var decl = java.util.regex.Pattern.compile("[<;]([A-Za-z_$][\\w$]*):").matcher(m.signature.substring(0, m.signature.indexOf('(')));
        while (decl.find()) own.add(decl.group(1));
        var use = java.util.regex.Pattern.compile("T([\\w$]+);").matcher(m.signature);
        while (use.find()) if (!own.contains(use.group(1))) return false;
        return true;
    }

    static ClassNode newStub(String name) {
        ClassNode cn = new ClassNode();
        cn.version = Opcodes.V1_8;
        cn.access = Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SUPER;
        cn.name = name;
        cn.superName = "java/lang/Object";
        return cn;
    }

    // spec: name | name(T1,T2,...) with simple or qualified type names (nested as Outer$Inner)
    static MethodNode findMethod(ClassNode cn, String spec) {
        String name = spec.contains("(") ? spec.substring(0, spec.indexOf('(')) : spec;
        List<String> want = spec.contains("(") ? Arrays.asList(spec.substring(spec.indexOf('(') + 1, spec.length() - 1).split(",", -1)) : null;
        if (want != null && want.size() == 1 && want.get(0).isEmpty()) want = List.of();
        List<MethodNode> hits = new ArrayList<>();
        for (MethodNode m : cn.methods) {
            if (!m.name.equals(name)) continue;
            if (want != null) {
                Type[] ps = Type.getArgumentTypes(m.desc);
                if (ps.length != want.size()) continue;
                boolean ok = true;
                for (int i = 0; i < ps.length && ok; i++) {
                    String full = ps[i].getClassName(), w = want.get(i).trim();
                    ok = full.equals(w) || full.endsWith("." + w) || full.endsWith("$" + w);
                }
                if (!ok) continue;
            }
            hits.add(m);
        }
        if (hits.size() > 1 && hits.stream().anyMatch(m -> (m.access & Opcodes.ACC_BRIDGE) == 0))
            hits.removeIf(m -> (m.access & Opcodes.ACC_BRIDGE) != 0);   // a covariant return's bridge is not the member
        if (hits.size() != 1)
            throw new IllegalArgumentException(hits.size() + " matches for " + spec + " in " + cn.name
                    + (hits.isEmpty() ? "" : ": " + hits.stream().map(m -> m.name + m.desc).toList()));
        return hits.get(0);
    }

    static ClassNode node(String internalName) {
        byte[] b = classesBytes(internalName);
        if (b == null) throw new IllegalArgumentException("class not in jars: " + internalName);
        ClassNode cn = new ClassNode();
        new ClassReader(b).accept(cn, 0);
        return cn;
    }

    // a class path entry (jar or class folder), or several joined by ':'; classes are read when first asked for
    static final Map<String, ZipFile> ZIPS = new HashMap<>();
    static final Map<String, Path> FILES = new HashMap<>();
    static void loadJar(String entries) throws IOException {
        for (String jar : entries.split(":")) {
            if (jar.isEmpty() || !Files.exists(Path.of(jar))) continue;
            if (Files.isDirectory(Path.of(jar))) {
                Path root = Path.of(jar);
                try (var s = Files.walk(root)) {
                    s.filter(p -> p.toString().endsWith(".class")).forEach(p -> FILES.putIfAbsent(
                            root.relativize(p).toString().replace('\\', '/').replaceAll("\\.class$", ""), p));
                }
                continue;
            }
            if (!jar.endsWith(".jar")) continue;
            ZipFile z = new ZipFile(jar);
            for (ZipEntry e : Collections.list(z.entries()))
                if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/"))
                    ZIPS.putIfAbsent(e.getName().substring(0, e.getName().length() - 6), z);
        }
    }

    static byte[] classesBytes(String name) {
        try {
            if (FILES.containsKey(name)) return Files.readAllBytes(FILES.get(name));
            ZipFile z = ZIPS.get(name);
            if (z == null) return null;
            try (InputStream in = z.getInputStream(z.getEntry(name + ".class"))) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
