// The Android part of the build, run by gmavenplus at generate-sources: puts every AAR's classes.jar on the class
// path, runs aapt v1 for R (the app's and the maker's library packages') and the resources .ap_, and writes
// Robolectric's test_config.properties.
import java.util.zip.*
import org.apache.maven.artifact.handler.DefaultArtifactHandler
def tgt = new File(project.build.directory), props = project.properties
def api = props['android.framework.api'] as int
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def pkgOf = { File m -> def x = m.text =~ /package="([^"]+)"/; x ? x[0][1] : null }
def appPkg = pkgOf(manifest)
def jarHandler = new DefaultArtifactHandler('jar'); jarHandler.addedToClasspath = true; jarHandler.language = 'java'
// 0. the data binding stand-in: processed layouts (whole res/ tree) for aapt, binding classes into generated-sources
def resDirs = [evaluate(new File(project.basedir, 'stubs/databinding/compiler.groovy')) as File], pkgs = [:]
// 1. every AAR Maven resolved (also transitive and test-scope ones): unpack, make aapt v1 accept its res/,
//    and put its classes.jar on Maven's class paths in place of the .aar
project.artifacts.findAll { it.type == 'aar' && it.file.name.endsWith('.aar') }.each { a ->
  def dir = new File(tgt, "aar/${a.groupId}-${a.artifactId}-${a.version}"), ok = new File(dir, '.unpacked')
  if (!ok.exists() || ok.text != "${a.file} api ${api}") {
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(a.file).withCloseable { z -> z.entries().each { e ->
      if (!e.directory && e.name ==~ /classes\.jar|AndroidManifest\.xml|R\.txt|(res|libs|assets)\/.+/) {
        def f = new File(dir, e.name); f.parentFile.mkdirs(); z.getInputStream(e).withCloseable { f << it } } } }
    // res/*-vNN for an API level above the -I framework's can't compile (@android:color/system_* in values-v31)
    new File(dir, 'res').listFiles()?.each { d -> def m = d.name =~ /-v(\d+)$/; if (m && (m[0][1] as int) > api) d.deleteDir() }
    def xmls = []; if (new File(dir, 'res').exists()) new File(dir, 'res').eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]   // aapt2's <macro> (material >= 1.9): inline its value where @macro/name is used
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f -> def t = f.text
      t.findAll(/(?s)<macro\s+name="([^"]+)">(.*?)<\/macro>/) { all, n, v -> macros[n] = v.trim() }
      if (t.contains('<macro')) f.text = t.replaceAll(/(?s)<macro\s+name="[^"]+">.*?<\/macro>/, '') }
    xmls.each { f -> def t = f.text, t2 = t
      for (int i = 0; i < 5 && t2.contains('@macro/'); i++) t2 = t2.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
      if (f.parentFile.name.startsWith('values')) t2 = t2
        .replaceAll(/<id\s+name="([^"]+)"\s*(\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')   // <id name=".."/>
        .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')      // format on android:attr
        .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
        .replaceAll(/<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
      else t2 = t2.replace('"@id/', '"@+id/')   // forward references to ids declared further down
      if (t2 != t) f.text = t2 }
    ok.text = "${a.file} api ${api}"
  }
  def cj = new File(dir, 'classes.jar'); if (!cj.exists()) { cj = new File(dir, 'classes'); cj.mkdirs() }
  def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
  if (libs) { def all = new File(dir, 'classes-and-libs.jar')   // e.g. emoji2's libs/repackaged.jar: one jar with classes.jar
    if (!all.exists()) { def seen = [] as Set; new ZipOutputStream(all.newOutputStream()).withCloseable { zo ->
      ([cj] + libs).findAll { it.isFile() }.each { j -> new ZipFile(j).withCloseable { z -> z.entries().each { e ->
        if (seen.add(e.name)) { zo.putNextEntry(new ZipEntry(e.name)); if (!e.directory) z.getInputStream(e).withCloseable { zo << it }; zo.closeEntry() } } } } } }
    cj = all }
  a.file = cj; a.artifactHandler = jarHandler
  def res = new File(dir, 'res'); if (res.list()) resDirs << res
  def m = new File(dir, 'AndroidManifest.xml'), rtxt = new File(dir, 'R.txt')
  if (m.exists() && rtxt.length() > 0 && pkgOf(m) && pkgOf(m) != appPkg) pkgs.computeIfAbsent(pkgOf(m)) { [] } << rtxt
}
// 2. framework resources for aapt -I: an .apk, or a folder holding an android-all jar's resources.arsc + AndroidManifest.xml
def fw = new File(props['android.framework.res'])
if (fw.isDirectory()) { def z = new File(tgt, "framework-res-${api}.apk")
  if (!z.exists()) new ZipOutputStream(z.newOutputStream()).withCloseable { zo -> ['resources.arsc', 'AndroidManifest.xml'].each {
    zo.putNextEntry(new ZipEntry(it)); new File(fw, it).withInputStream { i -> zo << i }; zo.closeEntry() } }
  fw = z }
// 3. aapt: R.java (app package), R.txt and the resources .ap_ for Robolectric; skipped when nothing changed
def gen = new File(tgt, 'generated-sources/r'), apk = new File(tgt, 'resources.ap_'), last = new File(tgt, 'aapt-command.txt')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', fw.path,
           '--extra-packages', props['android.extra.packages'],
           '-J', gen.path, '--output-text-symbols', tgt.path, '-F', apk.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(project.basedir, 'src/main/assets'); if (assets.isDirectory()) cmd += ['-A', assets.path]
def newest = manifest.lastModified(); [resDirs[0], assets].each { d -> if (d.exists()) d.eachFileRecurse { newest = Math.max(newest, it.lastModified()) } }
if (!(apk.exists() && last.exists() && last.text == cmd.join(' ') + '\n' && apk.lastModified() > newest)) {
  gen.deleteDir(); gen.mkdirs()
  def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start(); def out = proc.inputStream.text
  if (proc.waitFor() != 0) { log.error(out); throw new RuntimeException('aapt failed: ' + cmd.join(' ')) }
  last.text = cmd.join(' ') + '\n'
  // 4. library R classes as AGP makes them: the symbols of each library's R.txt, values from the app's R.txt, not final
  def sym = [:]; new File(tgt, 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) sym[p[1] + ' ' + p[2]] = p }
  pkgs.each { pkg, rtxts ->
    def byType = new TreeMap(), missing = 0
    rtxts.each { it.eachLine { l -> def p = l.split(' ', 4); if (p.length < 4) return
      def q = sym[p[1] + ' ' + p[2]]; if (q == null) { missing++; return }
      byType.computeIfAbsent(p[1]) { new TreeSet() } << "    public static ${q[0]} ${q[2]} = ${q[0] == 'int[]' ? 'new int[] ' : ''}${q[3]};" } }
    if (missing) log.info("${pkg}: ${missing} symbols of its R.txt are not in the app's resources")
    def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package ${pkg};\n\npublic final class R {\n" + byType.collect { t, ls ->
      "  public static final class ${t} {\n" + ls.join('\n') + "\n  }\n" }.join('') + "}\n"
  }
}
project.addCompileSourceRoot(gen.path)
// 5. Robolectric (binary resources) reads com/android/tools/test_config.properties from the test class path
def cfgDir = new File(tgt, 'generated-test-resources/robolectric'), cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=${appPkg}\n"
project.addTestResource(new org.apache.maven.model.Resource(directory: cfgDir.path))
