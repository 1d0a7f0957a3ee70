// Rewrite every reference to an alias member in javac's output to the real member, then check
// that every class/method/field reference resolves against the REAL runtime jars (not the compile view).
// Usage: java -cp asm.jar:asm-tree.jar Remap.java <aliases.resolved> <inClassesDir> <outClassesDir> <jar>...
// Exit 1 with a list of unresolved references.
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import java.io.*;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class Remap {
    record Target(String owner, String name) {}

    /**
     * Bytes of each compiled class from the input directory, keyed by internal name; the remap
     * pass parses them, and node() falls back to them for hierarchy lookups before the check.
     */
    static final Map<String, byte[]> OWN = new HashMap<>();   // compiled project classes
    /**
     * Keys join owner, a dot, the alias name and the descriptor with no separator before the
     * descriptor, e.g. "a/B.c(I)V"; the value gives the member's real owner and name, and the
     * descriptor is kept unchanged.
     */
    static final Map<String, Target> METHODS = new HashMap<>(), FIELDS = new HashMap<>(); // owner.alias desc -> real
    /**
     * Cache behind node(), holding misses as null values too; the remap pass fills it with
     * declaration-only parses, and the check uses the full remapped trees.
     */
    static final Map<String, ClassNode> NODES = new HashMap<>();
    /**
     * The running JDK's own class image, which jdk() searches module by module.
     */
    static final FileSystem JRT = FileSystems.getFileSystem(URI.create("jrt:/"));
    static int remapped;

    public static void main(String[] args) throws Exception {
        // Each line holds six space-separated tokens, and only "F" in the first selects the field
        // table, so any other kind goes to the method table; a line with fewer tokens fails with
        // an index exception.
        for (String l : Files.readAllLines(Path.of(args[0]))) {
            String[] t = l.split(" ");          // kind owner alias desc realOwner realName
            (t[0].equals("F") ? FIELDS : METHODS).put(t[1] + "." + t[2] + t[3], new Target(t[4], t[5]));
        }
        Path in = Path.of(args[1]), out = Path.of(args[2]);
        // Every argument after the third is a class path string that may itself join several
        // entries with ':'.
        for (int i = 3; i < args.length; i++) loadJar(args[i]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(in)) { files = s.filter(p -> p.toString().endsWith(".class")).toList(); }
        // The key is the path relative to the input root with ".class" stripped and backslashes
        // turned to slashes, so in/a/b/C.class becomes "a/b/C".
        for (Path p : files) OWN.put(in.relativize(p).toString().replace('\\', '/').replaceAll("\\.class$", ""), Files.readAllBytes(p));

        Map<String, ClassNode> result = new TreeMap<>();
        for (var e : OWN.entrySet()) {
            ClassNode cn = new ClassNode();
            new ClassReader(e.getValue()).accept(cn, 0);
            // Remap runs class by class while node() still serves javac's unremapped declarations,
            // so alias lookups see the hierarchy as javac compiled it.
            remap(cn);
            result.put(cn.name, cn);
        }
        // remapped classes replace javac's output for hierarchy lookups during the check
        NODES.clear();
        NODES.putAll(result);
        List<String> problems = new ArrayList<>();
        // All classes are checked before any are written, and the output is written even when
        // problems are found.
        for (ClassNode cn : result.values()) check(cn, problems);
        for (ClassNode cn : result.values()) {
            // Flags 0 keep the existing max stack, max locals and frames; renaming members and
            // switching owners leaves operand types unchanged, so these stay valid.
            ClassWriter cw = new ClassWriter(0);
            cn.accept(cw);
            Path p = out.resolve(cn.name + ".class");
            Files.createDirectories(p.getParent());
            Files.write(p, cw.toByteArray());
        }
        System.out.println("remapped " + remapped + " references in " + result.size() + " classes");
        if (!problems.isEmpty()) {
            System.out.println("LINKAGE CHECK FAILED: " + problems.size() + " unresolved");
            // The TreeSet sorts the report and folds duplicate lines, such as the same missing
            // class seen from two methods.
            new TreeSet<>(problems).forEach(x -> System.out.println("  " + x));
            System.exit(1);
        }
        System.out.println("linkage check passed");
    }

    // ---------------------------------------------------------------- remap
    static void remap(ClassNode cn) {
        // declarations in own classes that implement an alias (e.g. a Function1 implemented as c(Object))
        for (MethodNode m : cn.methods) {
            // Static methods, constructors and static initializers (names starting with "<") are
            // never treated as implementations of an alias.
            if ((m.access & Opcodes.ACC_STATIC) != 0 || m.name.startsWith("<")) continue;
            // The search begins at the supertypes, so a method only counts as an alias
            // implementation when a superclass or superinterface declares that alias.
            Target t = lookupInSupers(cn.name, m.name, m.desc, METHODS, false);
            if (t == null) continue;
            // Renaming would collide if the class already declares the real name with the same
            // descriptor, so this aborts the run instead of emitting duplicate methods.
            for (MethodNode o : cn.methods)
                if (o.name.equals(t.name()) && o.desc.equals(m.desc))
                    throw new IllegalStateException(cn.name + " declares both " + m.name + " and " + o.name + m.desc);
            m.name = t.name();
            remapped++;
        }
        for (MethodNode m : cn.methods) {
            for (AbstractInsnNode insn : m.instructions) {
                if (insn instanceof MethodInsnNode mi) {
                    // Including the owner itself lets an alias match when javac names the
                    // declaring type directly, while the walk also covers calls made through a
                    // subtype.
                    Target t = lookupInSupers(mi.owner, mi.name, mi.desc, METHODS, true);
                    if (t != null) {
                        // The owner moves only when the table entry is keyed on this exact owner
                        // and points elsewhere; a match inherited through a supertype keeps
                        // javac's owner and only the name changes.
                        if (!t.owner().equals(mi.owner) && isMoved(mi.owner, mi.name, mi.desc)) {
                            mi.owner = t.owner();
                            // The itf flag and opcode must agree with the new owner's kind, or the
                            // call fails to link, so a class-to-interface move turns INVOKEVIRTUAL
                            // into INVOKEINTERFACE and the reverse.
                            mi.itf = isInterface(t.owner());
                            if (mi.getOpcode() == Opcodes.INVOKEVIRTUAL && mi.itf) mi.setOpcode(Opcodes.INVOKEINTERFACE);
                            else if (mi.getOpcode() == Opcodes.INVOKEINTERFACE && !mi.itf) mi.setOpcode(Opcodes.INVOKEVIRTUAL);
                        }
                        mi.name = t.name();
                        remapped++;
                    }
                } else if (insn instanceof FieldInsnNode fi) {
                    Target t = lookupInSupers(fi.owner, fi.name, fi.desc, FIELDS, true);
                    // Field references only change name; their owner is never rewritten.
                    if (t != null) { fi.name = t.name(); remapped++; }
                } else if (insn instanceof InvokeDynamicInsnNode indy) {
                    for (int i = 0; i < indy.bsmArgs.length; i++)
                        if (indy.bsmArgs[i] instanceof Handle h && h.getTag() >= Opcodes.H_INVOKEVIRTUAL) {
                            Target t = lookupInSupers(h.getOwner(), h.getName(), h.getDesc(), METHODS, true);
                            if (t != null) {
                                String owner = isMoved(h.getOwner(), h.getName(), h.getDesc()) ? t.owner() : h.getOwner();
                                // When the owner is kept, the handle's own interface flag is kept
                                // too; otherwise the flag is read from the new owner.
                                boolean itf = owner.equals(h.getOwner()) ? h.isInterface() : isInterface(owner);
                                int tag = h.getTag() == Opcodes.H_INVOKEVIRTUAL && itf ? Opcodes.H_INVOKEINTERFACE
                                        : h.getTag() == Opcodes.H_INVOKEINTERFACE && !itf ? Opcodes.H_INVOKEVIRTUAL : h.getTag();
                                indy.bsmArgs[i] = new Handle(tag, owner, t.name(), h.getDesc(), itf);
                                remapped++;
                            }
                        }
                } else if (insn instanceof LdcInsnNode ldc && ldc.cst instanceof Handle) {
                    // An ldc of a Handle constant stops the run, so such constants are never
                    // rewritten.
                    throw new IllegalStateException("method handle constant not handled in the sample: " + cn.name);
                }
            }
        }
    }

    /**
     * True only when the table has an entry keyed exactly on this owner whose target owner
     * differs; inherited matches never count.
     */
    static boolean isMoved(String owner, String name, String desc) {
        Target t = METHODS.get(owner + "." + name + desc);
        return t != null && !t.owner().equals(owner);
    }

    // walk owner, its superclasses and superinterfaces (javac may name a subtype as owner)
    static Target lookupInSupers(String owner, String name, String desc, Map<String, Target> table, boolean includeSelf) {
        // Breadth-first over the type graph; the first table hit in visiting order wins, and the
        // seen set stops interfaces reached by two paths from being visited twice.
        Deque<String> todo = new ArrayDeque<>();
        Set<String> seen = new HashSet<>();
        if (includeSelf) todo.add(owner);
        else { ClassNode c = node(owner); if (c != null) { if (c.superName != null) todo.add(c.superName); todo.addAll(c.interfaces); } }
        while (!todo.isEmpty()) {
            String o = todo.poll();
            if (!seen.add(o)) continue;
            Target t = table.get(o + "." + name + desc);
            if (t != null) return t;
            ClassNode c = node(o);
            // An unknown type is still matched against the table but cannot be expanded further.
            if (c == null) continue;
            if (c.superName != null) todo.add(c.superName);
            todo.addAll(c.interfaces);
        }
        return null;
    }

    // ---------------------------------------------------------------- linkage check
    static void check(ClassNode cn, List<String> problems) {
        String where = cn.name;
        // Supertypes, field types, method signatures, catch types and every instruction's
        // referenced types are checked; each failure is recorded as text ending in "<-
        // class.method".
        if (cn.superName != null) needClass(cn.superName, where, problems);
        cn.interfaces.forEach(i -> needClass(i, where, problems));
        for (FieldNode f : cn.fields) needDesc(f.desc, where, problems);
        for (MethodNode m : cn.methods) {
            String at = where + "." + m.name;
            needDesc(m.desc, at, problems);
            for (TryCatchBlockNode tc : m.tryCatchBlocks) if (tc.type != null) needClass(tc.type, at, problems);
            for (AbstractInsnNode insn : m.instructions) {
                if (insn instanceof MethodInsnNode mi) {
                    // An owner starting with '[' is an array type, whose clone() is declared by no
                    // class file.
                    if (mi.owner.startsWith("[")) continue;   // array clone()
                    needMethod(mi.owner, mi.name, mi.desc, mi.getOpcode() == Opcodes.INVOKESTATIC, at, problems);
                } else if (insn instanceof FieldInsnNode fi) {
                    boolean st = fi.getOpcode() == Opcodes.GETSTATIC || fi.getOpcode() == Opcodes.PUTSTATIC;
                    // The field is resolved only when its owner exists, so a missing owner is
                    // reported once as a class rather than also as a field.
                    if (needClass(fi.owner, at, problems) && resolveField(fi.owner, fi.name, fi.desc, st) == null)
                        problems.add("field " + fi.owner + "." + fi.name + ":" + fi.desc + (st ? " (static)" : "") + "  <- " + at);
                    needDesc(fi.desc, at, problems);
                } else if (insn instanceof TypeInsnNode ti) {
                    // Type instructions carry an internal name unless they name an array, so "a/B"
                    // is wrapped to "La/B;" before it is parsed.
                    needDesc(ti.desc.startsWith("[") ? ti.desc : "L" + ti.desc + ";", at, problems);
                } else if (insn instanceof LdcInsnNode ldc && ldc.cst instanceof Type ty) {
                    needDesc(ty.getDescriptor(), at, problems);
                } else if (insn instanceof MultiANewArrayInsnNode ma) {
                    needDesc(ma.desc, at, problems);
                } else if (insn instanceof InvokeDynamicInsnNode indy) {
                    needHandle(indy.bsm, at, problems);
                    needDesc(indy.desc, at, problems);
                    for (Object a : indy.bsmArgs) {
                        if (a instanceof Handle h) needHandle(h, at, problems);
                        else if (a instanceof Type t) needDesc(t.getDescriptor(), at, problems);
                    }
                }
            }
        }
    }

    static void needHandle(Handle h, String at, List<String> problems) {
        // Tags up to H_PUTSTATIC are the four field handles; the two static ones require a static
        // field.
        if (h.getTag() <= Opcodes.H_PUTSTATIC) {
            if (needClass(h.getOwner(), at, problems) && resolveField(h.getOwner(), h.getName(), h.getDesc(),
                    h.getTag() == Opcodes.H_GETSTATIC || h.getTag() == Opcodes.H_PUTSTATIC) == null)
                problems.add("field handle " + h.getOwner() + "." + h.getName() + "  <- " + at);
        } else needMethod(h.getOwner(), h.getName(), h.getDesc(), h.getTag() == Opcodes.H_INVOKESTATIC, at, problems);
    }

    static void needMethod(String owner, String name, String desc, boolean isStatic, String at, List<String> problems) {
        if (!needClass(owner, at, problems)) return;
        needDesc(desc, at, problems);
        // invoke and invokeExact on these types accept any descriptor at run time, so only their
        // classes and descriptor types are checked.
        if (owner.equals("java/lang/invoke/MethodHandle") || owner.equals("java/lang/invoke/VarHandle")) return; // signature-polymorphic
        MethodNode m = resolveMethod(owner, name, desc);
        if (m == null) problems.add("method " + owner + "." + name + desc + "  <- " + at);
        else if (((m.access & Opcodes.ACC_STATIC) != 0) != isStatic)
            problems.add("static/instance mismatch " + owner + "." + name + desc + "  <- " + at);
    }

    static MethodNode resolveMethod(String owner, String name, String desc) {
        // Breadth-first over superclasses and superinterfaces together, returning the first exact
        // name and descriptor match, static or not.
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        boolean sawInterface = false;
        while (!todo.isEmpty()) {
            String o = todo.poll();
            if (!seen.add(o)) continue;
            ClassNode c = node(o);
            if (c == null) continue;
            if ((c.access & Opcodes.ACC_INTERFACE) != 0) sawInterface = true;
            for (MethodNode m : c.methods) if (m.name.equals(name) && m.desc.equals(desc)) return m;
            if (c.superName != null) todo.add(c.superName);
            todo.addAll(c.interfaces);
        }
        // Interfaces inherit Object's public methods; e.g. a call to toString()Ljava/lang/String;
        // on an interface owner finds Object's method when no supertype declares it.
        if (sawInterface) {   // interfaces implicitly have Object's public methods
            ClassNode obj = node("java/lang/Object");
            for (MethodNode m : obj.methods) if (m.name.equals(name) && m.desc.equals(desc)) return m;
        }
        return null;
    }

    static FieldNode resolveField(String owner, String name, String desc, boolean isStatic) {
        Deque<String> todo = new ArrayDeque<>(List.of(owner));
        Set<String> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            String o = todo.poll();
            if (!seen.add(o)) continue;
            ClassNode c = node(o);
            if (c == null) continue;
            for (FieldNode f : c.fields)
                if (f.name.equals(name) && f.desc.equals(desc) && ((f.access & Opcodes.ACC_STATIC) != 0) == isStatic) return f;
            // Superinterfaces are queued before the superclass, the order in which the JVM
            // resolves fields.
            todo.addAll(c.interfaces);
            if (c.superName != null) todo.add(c.superName);
        }
        return null;
    }

    static void needDesc(String desc, String at, List<String> problems) {
        Type t = Type.getType(desc);
        List<Type> types = new ArrayList<>();
        // A method descriptor is split into its argument types plus its return type; any other
        // descriptor is one type.
        if (t.getSort() == Type.METHOD) { types.addAll(List.of(t.getArgumentTypes())); types.add(t.getReturnType()); }
        else types.add(t);
        for (Type x : types) {
            while (x.getSort() == Type.ARRAY) x = x.getElementType();
            if (x.getSort() == Type.OBJECT) needClass(x.getInternalName(), at, problems);
        }
    }

    static boolean needClass(String name, String at, List<String> problems) {
        // Array names are checked through their element type and always count as present, so
        // callers go on to resolve members even when the element class is missing.
        if (name.startsWith("[")) { needDesc(name, at, problems); return true; }
        if (node(name) != null) return true;
        problems.add("class " + name + "  <- " + at);
        return false;
    }

    static boolean isInterface(String name) {
        ClassNode c = node(name);
        return c != null && (c.access & Opcodes.ACC_INTERFACE) != 0;
    }

    // own (remapped) classes, then real jars, then the JDK; never the compile view
    static ClassNode node(String name) {
        // containsKey rather than a null test makes misses sticky: a class absent everywhere is
        // searched only once.
        if (NODES.containsKey(name)) return NODES.get(name);
        byte[] b = OWN.get(name);
        if (b == null) b = libBytes(name);
        if (b == null) b = jdk(name);
        ClassNode cn = null;
        // Only declarations are needed for lookups, so method bodies are skipped.
        if (b != null) { cn = new ClassNode(); new ClassReader(b).accept(cn, ClassReader.SKIP_CODE); }
        NODES.put(name, cn);
        return cn;
    }

    static byte[] jdk(String name) {
        try (Stream<Path> mods = Files.list(JRT.getPath("/modules"))) {
            // Every module directory is probed in listing order, and the first one that holds the
            // class wins.
            for (Path mod : (Iterable<Path>) mods::iterator) {
                Path p = mod.resolve(name + ".class");
                if (Files.exists(p)) return Files.readAllBytes(p);
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return null;
    }

    // a class path entry (jar or class folder), or several joined by ':'; classes are read when first asked for
    static final Map<String, ZipFile> ZIPS = new HashMap<>();
    static final Map<String, Path> FILES = new HashMap<>();
    /**
     * Nonexistent or empty entries are skipped, and files other than directories or .jar files are
     * ignored.
     */
    static void loadJar(String entries) throws IOException {
        for (String jar : entries.split(":")) {
            if (jar.isEmpty() || !Files.exists(Path.of(jar))) continue;
            if (Files.isDirectory(Path.of(jar))) {
                Path root = Path.of(jar);
                try (var s = Files.walk(root)) {
                    // putIfAbsent makes the earliest entry on the command line win when two define
                    // the same class.
                    s.filter(p -> p.toString().endsWith(".class")).forEach(p -> FILES.putIfAbsent(
                            root.relativize(p).toString().replace('\\', '/').replaceAll("\\.class$", ""), p));
                }
                continue;
            }
            // Jar files stay open for the whole run, since entries are read only when a class is
            // first requested.
            if (!jar.endsWith(".jar")) continue;
            ZipFile z = new ZipFile(jar);
            for (ZipEntry e : Collections.list(z.entries()))
                if (e.getName().endsWith(".class") && !e.getName().startsWith("META-INF/"))
                    ZIPS.putIfAbsent(e.getName().substring(0, e.getName().length() - 6), z);
        }
    }

    static byte[] libBytes(String name) {
        try {
            // Class folders are consulted before jars for the same name.
            if (FILES.containsKey(name)) return Files.readAllBytes(FILES.get(name));
            ZipFile z = ZIPS.get(name);
            if (z == null) return null;
            try (InputStream is = z.getInputStream(z.getEntry(name + ".class"))) { return is.readAllBytes(); }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
