#!/usr/bin/env python3
"""Prepares what javac, kotlinc and Robolectric need from the Android libraries (run by the pom in `initialize`).

- unzips each AAR that dependency:copy-dependencies put in target/aars, and merges their classes.jar and libs/*.jar
  into target/android-libs.jar (kept: META-INF/*.kotlin_module; dropped: MANIFEST.MF and signatures);
- links src/main/res with the AARs' resources through aapt2 into final R classes (target/generated-sources/r) and
  target/resources.ap_, pinning the ids of the R classes that the first commit holds (build/stable-ids.txt);
- copies src/main/java, less the parts that pom.xml's excluded.parts lists, to target/src-main.
Usage: prepare.py <basedir> <excluded.parts>
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
excluded = [p.strip() for p in (sys.argv[2] if len(sys.argv) > 2 else "").split() if p.strip()]
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
unpacked = os.path.join(target, "aars-unpacked")
flat = os.path.join(target, "aapt-flat")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["com.telmera.vzcauth", "com.telmera.vzcalerts", "com.telmera.reportsmodule", "com.telmera.vzcdashboard",
                "com.telmera.vtuinstall", "com.telmera.mobilization", "telmera.com.mavi"]
KEPT_R = {"androidx.cardview"}  # their R.java is in src/main/java; ids pinned through build/stable-ids.txt
SKIPPED_RES = {"core-splashscreen": ["values-v31"]}  # framework-res is API 29


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit(f"{' '.join(cmd[:3])} … failed:\n{r.stdout}\n{r.stderr}")


def unpack_aars():
    """Unzips each AAR once; returns [(name, folder)] in a stable order."""
    out = []
    for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(unpacked, name)
        if not os.path.isdir(folder):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder + ".tmp")
            os.rename(folder + ".tmp", folder)
        out.append((name, folder))
    return out


def merge_jars(libs):
    jar = os.path.join(target, "android-libs.jar")
    jars = [j for _, f in libs for j in [os.path.join(f, "classes.jar")] + sorted(glob.glob(os.path.join(f, "libs", "*.jar")))
            if os.path.isfile(j)]
    if os.path.isfile(jar) and all(os.path.getmtime(j) <= os.path.getmtime(jar) for j in jars):
        return
    seen = set()
    with zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    n = e.filename
                    if e.is_dir() or n in seen or n == "META-INF/MANIFEST.MF" or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", n):
                        continue
                    seen.add(n)
                    out.writestr(e, z.read(n))
    os.replace(jar + ".tmp", jar)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def compile_res(name, res):
    """Compiles one res folder to a flat archive (the AARs' once, the app's each time)."""
    os.makedirs(flat, exist_ok=True)
    zip_out = os.path.join(flat, name + ".zip")
    if name != "app" and os.path.isfile(zip_out):
        return zip_out
    skipped = SKIPPED_RES.get(re.sub(r"-[0-9][0-9.]*$", "", name), [])
    if skipped:
        copy = os.path.join(flat, name + "-res")
        shutil.rmtree(copy, ignore_errors=True)
        shutil.copytree(res, copy, ignore=lambda d, names: [n for n in names if d == res and n in skipped])
        res = copy
    run("aapt2", "compile", "--dir", res, "-o", zip_out)
    return zip_out


def link(libs):
    inputs, packages = [], list(OWN_PACKAGES)
    for name, folder in libs:
        manifest = os.path.join(folder, "AndroidManifest.xml")
        pkg = package_of(manifest) if os.path.isfile(manifest) else None
        res = os.path.join(folder, "res")
        if pkg and pkg not in KEPT_R and (os.path.isdir(res) or os.path.isfile(os.path.join(folder, "R.txt"))):
            packages.append(pkg)
        if os.path.isdir(res) and os.listdir(res):
            inputs.append(compile_res(name, res))
    app_res = os.path.join(base, "src", "main", "res")
    if os.path.isdir(app_res):
        inputs.append(compile_res("app", app_res))
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "--auto-add-overlay", "--java", gen, "--extra-packages", ":".join(sorted(set(packages))),
           "--stable-ids", os.path.join(base, "build", "stable-ids.txt"), "-o", os.path.join(target, "resources.ap_")]
    for i in inputs:
        cmd += ["-R", i]
    run(*cmd)
    # aapt2 writes a Manifest class for the manifest's own permissions; the first commit holds it
    for root, _, files in os.walk(gen):
        for f in files:
            if f == "Manifest.java" and os.path.isfile(os.path.join(base, "src", "main", "java", os.path.relpath(root, gen), f)):
                os.remove(os.path.join(root, f))


def copy_sources():
    src = os.path.join(base, "src", "main", "java")
    dst = os.path.join(target, "src-main")
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
            if not any(fnmatch.fnmatch(rel, p.replace("**", "*")) for p in excluded):
                wanted.add(rel)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst).replace(os.sep, "/")
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.isfile(d) or os.path.getmtime(d) < os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


libs = unpack_aars()
merge_jars(libs)
link(libs)
copy_sources()
