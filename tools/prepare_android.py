#!/usr/bin/env python3
"""Android resource/AAR step for a Maven build without the Android Gradle Plugin.

Called by exec-maven-plugin in generate-sources. It
  1. unpacks every AAR in --aar-dir (put there by maven-dependency-plugin copy-dependencies),
  2. extracts each AAR's classes.jar (and libs/*.jar) into --classes (= target/classes) so that
     kotlinc, javac and surefire see the library classes,
  3. copies each AAR's res/ with fix-ups that Debian's aapt 10 (framework API 29) needs:
       - <id name="x"/>                      -> <item type="id" name="x"/>
       - <macro name="m">v</macro>           -> removed, every @macro/m inlined as v
       - <attr name="android:x" format=...>  -> format dropped (aapt 1 calls it a redefinition)
       - android:x attributes/items/styleable entries unknown to API 29 (lStar, ...) dropped;
         the styleable entries are re-added to the generated R classes afterwards with the
         real API 35 ids (read from android-all's android.R$attr), so library code that reads
         R.styleable.Foo_android_lStar still links and works under Robolectric,
  4. runs aapt once over app res + all library res (--auto-add-overlay, --extra-packages)
     producing the resource apk (for Robolectric) and R.java for the app and every library,
  5. writes the app's R.java to --gen (a source root) and compiles the library R classes
     straight into --classes with javac.
"""
import argparse, os, re, shutil, subprocess, sys, zipfile, glob

p = argparse.ArgumentParser()
p.add_argument("--aar-dir", required=True)
p.add_argument("--work", required=True)
p.add_argument("--classes", required=True)
p.add_argument("--test-aar-dir", help="all AARs incl. test scope; those not in --aar-dir go to --test-classes only")
p.add_argument("--test-classes")
p.add_argument("--manifest", required=True)
p.add_argument("--res", required=True)
p.add_argument("--assets")
p.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
p.add_argument("--android-all", required=True)
p.add_argument("--gen", required=True)
p.add_argument("--apk", required=True)
p.add_argument("--aapt", default="aapt")
JBIN = os.path.join(os.environ["JAVA_HOME"], "bin") if os.environ.get("JAVA_HOME") else ""
p.add_argument("--javac", default=os.path.join(JBIN, "javac") if JBIN else "javac")
a = p.parse_args()

def log(*x):
    print("[prepare_android]", *x, flush=True)

def run(cmd, **kw):
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout)
        sys.exit(f"command failed ({r.returncode}): {' '.join(cmd[:6])} ...")
    return r.stdout

# ---- framework attrs known to aapt (API 29) and real ids (API 35) ---------------------------
dump = run([a.aapt, "dump", "resources", a.framework])
known_attrs = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+): flags=0x40000000", dump))
known_res = set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:(\w+/\w+): flags=0x40000000", dump))
REF = re.compile(r"@\+?android:(\w+)/(\w+)|\?android:(?:attr/)?(\w+)")

PLACEHOLDER = {"color": "#ff808080", "dimen": "0dp"}

def placeholders(s):
    """API 30+ framework colors/dimens (e.g. @android:color/system_accent1_600 used by Material's
    dynamic colours in values-v31) do not exist in aapt's API-29 framework: use fixed values."""
    def rep(m):
        if m.group(1) in PLACEHOLDER and is_unknown_ref(m):
            dropped.add(m.group(0))
            return PLACEHOLDER[m.group(1)]
        return m.group(0)
    return REF.sub(rep, s)

def is_unknown_ref(m):
    key = "attr/" + m.group(3) if m.group(3) else m.group(1) + "/" + m.group(2)
    return key not in known_res

api35 = {}
for line in run([os.path.join(JBIN, "javap") if JBIN else "javap", "-constants", "-cp", a.android_all, "android.R$attr"]).splitlines():
    m = re.search(r"public static final int (\w+) = (-?\d+);", line)
    if m:
        api35[m.group(1)] = int(m.group(2))

# ---- unpack AARs --------------------------------------------------------------------------
shutil.rmtree(a.work, ignore_errors=True)
os.makedirs(a.work)
os.makedirs(a.classes, exist_ok=True)
libs = []  # (name, package, fixed_res_dir or None)
main_aars = sorted(glob.glob(os.path.join(a.aar_dir, "*.aar")))
test_only = []
if a.test_aar_dir and a.test_classes:
    names = {os.path.basename(x) for x in main_aars}
    test_only = [x for x in sorted(glob.glob(os.path.join(a.test_aar_dir, "*.aar"))) if os.path.basename(x) not in names]

def extract_classes(d, dest):
    os.makedirs(dest, exist_ok=True)
    for jar in [os.path.join(d, "classes.jar")] + sorted(glob.glob(os.path.join(d, "libs", "*.jar"))):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith("/") or n.upper().startswith("META-INF/") and not (n.startswith("META-INF/services/") or n.endswith(".kotlin_module")):
                        continue
                    z.extract(n, dest)

for aar in test_only:  # e.g. androidx.test:monitor from Robolectric: classes only, test classpath only
    d = os.path.join(a.work, "test-" + os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    extract_classes(d, a.test_classes)
for aar in main_aars:
    name = os.path.basename(aar)[:-4]
    d = os.path.join(a.work, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    extract_classes(d, a.classes)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
    res = os.path.join(d, "res")
    has_res = os.path.isdir(res) and any(os.scandir(res))
    libs.append((name, pkg, res if has_res else None))
log(f"{len(libs)} AARs unpacked, {sum(1 for l in libs if l[2])} with resources; test-only AARs: "
    + (" ".join(os.path.basename(x) for x in test_only) or "none"))

# ---- resource fix-ups -----------------------------------------------------------------------
macros = {}
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for _, _, res in libs:
    if not res:
        continue
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in macro_re.finditer(open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()

def inline_macros(s):
    for _ in range(10):
        n = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        if n == s:
            break
        s = n
    return s

removed_styleable = {}  # styleable -> set(android attr names)
dropped = set()

def fix_values(s):
    s = macro_re.sub("", s)
    # aapt 1 refuses fractions in <dimen>; aapt 2 accepts them
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
    s = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', s)

    def styleable(m):
        sname, body = m.group(1), m.group(2)
        def attr(am):
            tag = am.group(0)
            nm = re.search(r'name="android:(\w+)"', tag)
            if not nm:
                return tag
            if nm.group(1) not in known_attrs:
                removed_styleable.setdefault(sname, set()).add(nm.group(1))
                dropped.add(nm.group(1))
                return ""
            return '<attr name="android:%s"/>' % nm.group(1)
        body = re.sub(r'<attr\b[^>]*name="android:\w+"[^>]*?(/>|>.*?</attr>)', attr, body, flags=re.S)
        return '<declare-styleable name="%s">%s</declare-styleable>' % (sname, body)
    s = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, s, flags=re.S)

    def item(m):
        an = m.group(1)
        if an not in known_attrs:
            dropped.add(an)
            return ""
        return m.group(0)
    s = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', item, s, flags=re.S)
    s = placeholders(inline_macros(s))
    def simple(m):
        r = REF.search(m.group(2))
        if r and is_unknown_ref(r):
            dropped.add(r.group(0))
            return ""
        return m.group(0)
    s = re.sub(r'<(\w+)\b[^>]*>\s*([@?][^<]*?)\s*</\1>', simple, s)
    return s

def fix_xml(s, high_api):
    s = placeholders(inline_macros(s))
    if any(is_unknown_ref(m) for m in REF.finditer(s)):
        if high_api:
            return None  # a -v30+ variant using newer framework resources: the lower-API variant is used
        def av(m):
            r = REF.search(m.group(0))
            if r and is_unknown_ref(r):
                dropped.add(r.group(0))
                return ""
            return m.group(0)
        s = re.sub(r'\s+[\w:]+="[@?][^"]*"', av, s)
    # aapt 1 needs @+id for forward references to ids declared later in the same file
    s = re.sub(r'="@id/', '="@+id/', s)
    def at(m):
        if m.group(1) not in known_attrs:
            dropped.add(m.group(1))
            return ""
        return m.group(0)
    s = re.sub(r'\s+android:(\w+)="[^"]*"', at, s)
    return s

lib_res = []
for name, pkg, res in libs:
    if not res:
        continue
    out = os.path.join(a.work, name, "res-fixed")
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        os.makedirs(os.path.join(out, rel), exist_ok=True)
        for fn in files:
            src, dst = os.path.join(root, fn), os.path.join(out, rel, fn)
            if fn.endswith(".xml"):
                s = open(src, encoding="utf-8").read()
                qual = os.path.basename(root)
                vm = re.search(r"-v(\d+)", qual)
                if qual.startswith("values"):
                    s = fix_values(s)
                else:
                    s = fix_xml(s, bool(vm and int(vm.group(1)) >= 30))
                if s is None:
                    dropped.add("file " + os.path.join(qual, fn))
                    continue
                open(dst, "w", encoding="utf-8").write(s)
            else:
                shutil.copyfile(src, dst)
    lib_res.append(out)
# the app's own res: only the @id -> @+id forward-reference fix (aapt 1 needs it, aapt 2 does not)
app_res = os.path.join(a.work, "app-res")
if os.path.isdir(a.res):
    for root, _, files in os.walk(a.res):
        rel = os.path.relpath(root, a.res)
        os.makedirs(os.path.join(app_res, rel), exist_ok=True)
        for fn in files:
            src, dst = os.path.join(root, fn), os.path.join(app_res, rel, fn)
            if fn.endswith(".xml") and not os.path.basename(root).startswith("values"):
                open(dst, "w", encoding="utf-8").write(re.sub(r'="@id/', '="@+id/', open(src, encoding="utf-8").read()))
            else:
                shutil.copyfile(src, dst)
else:
    os.makedirs(app_res)
if dropped:
    log("not in aapt's API-29 framework, dropped/replaced in library res:",
        " ".join(sorted(x for x in dropped if "system_" not in x)),
        "+ %d @android:color/system_* (-> placeholder)" % sum(1 for x in dropped if "system_" in x))

# ---- aapt -----------------------------------------------------------------------------------
gen_all = os.path.join(a.work, "r-all")
os.makedirs(gen_all, exist_ok=True)
os.makedirs(os.path.dirname(os.path.abspath(a.apk)), exist_ok=True)
app_pkg = re.search(r'package="([^"]+)"', open(a.manifest, encoding="utf-8").read()).group(1)
extra = sorted({pkg for _, pkg, _ in libs if pkg != app_pkg})
cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", a.manifest,
       "-I", a.framework, "-J", gen_all, "-F", a.apk, "-S", app_res]
for r in lib_res:
    cmd += ["-S", r]
if a.assets and os.path.isdir(a.assets):
    cmd += ["-A", a.assets]
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
log("aapt package ... (%d -S dirs, %d extra packages); full command in %s/aapt-command.txt"
    % (1 + len(lib_res), len(extra), a.work))
open(os.path.join(a.work, "aapt-command.txt"), "w").write(" \\\n  ".join(cmd) + "\n")
run(cmd)

# ---- patch R for styleable entries that were dropped ----------------------------------------
def patch_r(text):
    for sname, attrs in removed_styleable.items():
        am = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % re.escape(sname), text)
        if not am:
            continue
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", am.group(2))]
        new = sorted(set(old) | {api35[x] for x in attrs if x in api35})
        remap = {i: new.index(v) for i, v in enumerate(old)}
        arr = ", ".join("0x%08x" % v for v in new)
        text = text[:am.start()] + am.group(1) + "\n            " + arr + "\n        " + am.group(3) + text[am.end():]
        def idx(m):
            return "%s%d;" % (m.group(1), remap[int(m.group(2))])
        text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % re.escape(sname), idx, text)
        adds = "".join("        public static final int %s_android_%s = %d;\n" % (sname, x, new.index(api35[x]))
                       for x in sorted(attrs) if x in api35)
        text = text.replace(am.group(1), adds + "        " + am.group(1).lstrip(), 1)
    return text

r_files = glob.glob(os.path.join(gen_all, "**", "R.java"), recursive=True)
lib_r = []
for f in r_files:
    s = open(f, encoding="utf-8").read()
    if removed_styleable:
        s = patch_r(s)
    rel = os.path.relpath(f, gen_all)
    if rel.replace(os.sep, ".")[:-len(".R.java")] == app_pkg:
        dst = os.path.join(a.gen, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        open(dst, "w", encoding="utf-8").write(s)
    else:
        open(f, "w", encoding="utf-8").write(s)
        lib_r.append(f)
if lib_r:
    argfile = os.path.join(a.work, "lib-r-sources.txt")
    open(argfile, "w").write("\n".join(lib_r))
    run([a.javac, "-nowarn", "-encoding", "UTF-8", "--release", "8", "-d", a.classes, "@" + argfile])
log("R: app %s -> %s; %d library R classes compiled into %s" % (app_pkg, a.gen, len(lib_r), a.classes))
