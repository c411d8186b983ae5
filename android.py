"""Run by Maven at generate-sources: unpacks the AARs onto the class paths, merges the library manifests,
links all resources with Debian's aapt into R and an .ap_ file, and writes Robolectric's test config."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = os.path.abspath(sys.argv[1])
U, GEN, PUB = T + "/aar", T + "/generated-sources/r", T + "/public/values"
for d in (U, GEN, PUB):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
main = set(open(T + "/main.path").read().split(os.pathsep))
res, packages, apps = [], [], []
for aar in sorted(p for p in open(T + "/test.path").read().split(os.pathsep) if p.endswith(".aar")):
    d = U + "/" + os.path.basename(aar)[:-4]
    zipfile.ZipFile(aar).extractall(d)
    out = T + ("/classes" if aar in main else "/test-classes")
    for jar in glob.glob(d + "/classes.jar") + glob.glob(d + "/libs/*.jar"):
        zipfile.ZipFile(jar).extractall(out)
    manifest = open(d + "/AndroidManifest.xml", encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    app = re.search(r"<application[^>]*?(?:/>|>(.*?)</application>)", manifest, re.S)
    if app and app.group(1) and aar in main:
        apps.append(re.sub(r'\stools:\w+="[^"]*"', "", app.group(1)).replace("${applicationId}", "com.jylx.wjmsfyq"))
    if os.path.isdir(d + "/res") and aar in main:
        res += ["-S", d + "/res"]
        for f in glob.glob(d + "/res/**/*.xml", recursive=True):
            text = open(f, encoding="utf-8").read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]+" (name="android:)', r"<attr \1", fixed)
            fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                open(f, "w", encoding="utf-8").write(fixed)
    if os.path.exists(d + "/R.txt") and os.path.getsize(d + "/R.txt") and package not in packages:
        packages.append(package)

# The first commit's com.luck.picture.lib.R$string pins the library's string ids: aapt must give each id its name.
strings = re.findall(r"int (\w+) = (\d+);", open("src/main/java/com/luck/picture/lib/R$string.java").read())
with open(PUB + "/public.xml", "w") as f:
    f.write("<resources>\n" + "".join('<public type="string" name="%s" id="0x%08x"/>\n' % (n, int(i)) for n, i in strings) + "</resources>\n")

merged = T + "/AndroidManifest.xml"
text = open("src/main/AndroidManifest.xml", encoding="utf-8").read()
open(merged, "w", encoding="utf-8").write(text.replace("</application>", "".join(apps) + "</application>"))
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
                "-S", T + "/public", "-S", "src/main/res", *res, "-I", "/usr/share/android-framework-res/framework-res.apk",
                "--extra-packages", ":".join(packages), "-J", GEN, "-F", T + "/resources.ap_"]
               + (["-A", "src/main/assets"] if os.path.isdir("src/main/assets") else []), check=True)
lib_r = GEN + "/com/luck/picture/lib/R.java"
text = open(lib_r).read()
open(lib_r, "w").write(re.sub(r"public static final class string \{.*?\n    \}\n", "", text, flags=re.S))

os.makedirs(T + "/test-classes/com/android/tools", exist_ok=True)
with open(T + "/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s/resources.ap_\nandroid_custom_package=com.jylx.wjmsfyq\n" % (merged, T))
