// Stand-in for the data binding compiler of the Android Gradle plugin (not served outside it), run by
// build/android.groovy before aapt. It returns the res folder for aapt (target/res-main).
//
// Layouts it takes (src/main/res/layout/*.xml); any layout whose root is not <layout> passes through unchanged:
//   <layout xmlns:android=".." xmlns:app="..">            namespaces may sit here or on the root view
//     <data>                                              optional
//       <import type="android.view.View"/>                 alias="X" optional; java.lang and View need none
//       <variable name="notice" type="com.cq1080.jianzhao.bean.Notice"/>   names: only the 37 of refreshview's BR
//     </data>
//     <LinearLayout ...> one root view: views with android:id="@+id/tv_title" become fields (tvTitle), typed by
//       the tag (TextView -> android.widget.TextView, View/ViewStub/SurfaceView/TextureView -> android.view, else the
//       full class name); <include layout="@layout/x" android:id=".."/> gives a field of type XBinding when x is a
//       <layout> itself (pass variables with app:notice="@{..}"), else a View.
//   Attributes "@{expr}" (", default=.." is ignored): property chains notice.title (getTitle(), isTitle(), title()
//   or the field, null-safe), method calls, literals (1, 2.5, true, null, 'text', `text`), + - * / %, == != < > <=
//   >= (write &lt; in XML), ! && || ?: ??, a[i], Class.CONST and static calls of imported classes, @string/x,
//   @string/x(args), @color/x, @dimen/x, @drawable/x, @integer/x, @bool/x, context.
//   How it is applied: a @BindingAdapter("attr") / ({"a","b"}, requireAll) static method of src/main/java or stubs;
//   else android:text -> TextViewBindingAdapter.setText (an int -> setText(int)), android:src -> setImageDrawable /
//   setImageResource / ImageViewBindingAdapter.setImageUri by type, android:background, android:textSize (px),
//   android:onClick="@{() -> vm.go(notice)}", "@{(v) -> vm.go(v)}" or "@{vm::go}"; any other ns:attrName -> setAttrName.
// Classes XBinding and XBindingImpl are made in com.cq1080.jianzhao.databinding for the layouts the app's
// DataBinderMapperImpl maps, unless src/main/java or stubs hold XBinding.java or XBindingImpl.java.
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.*

def base = project.basedir, tgt = new File(project.build.directory)
def srcRes = new File(base, 'src/main/res'), outRes = new File(tgt, 'res-main'), gen = new File(tgt, 'generated-sources/databinding')
def roots = ['src/main/java', 'stubs'].collect { new File(base, it) }.findAll { it.isDirectory() }
def PKG = 'com.cq1080.jianzhao', R = PKG + '.R', ANS = 'http://schemas.android.com/apk/res/android', XNS = 'http://www.w3.org/2000/xmlns/'
def PRIMS = ['int', 'long', 'boolean', 'float', 'double', 'short', 'byte', 'char', 'void'] as Set
def fail = { String m -> throw new RuntimeException('data binding: ' + m) }
def cap = { String s -> s ? s[0].toUpperCase() + s.substring(1) : s }
def dflt = { String t -> t == 'boolean' ? 'false' : t == 'long' ? '0L' : t == 'float' ? '0f' : t == 'double' ? '0.0' : t in PRIMS ? '0' : 'null' }
def br = [:]; (new File(base, 'src/main/java/com/brirotia/refreshview/BR.java').text =~ /int (\w+) = (\d+);/).each { br[it[1]] = it[2] as int }
def mapped = (new File(base, 'src/main/java/com/cq1080/jianzhao/DataBinderMapperImpl.java').text =~ /"layout\/(\w+)_0"/).collect { it[1] } as Set

// ---- the Java sources, read just enough to find getters, their types and the @BindingAdapter methods
def srcFiles = [:]
roots.each { r -> r.eachFileRecurse { f -> if (f.name.endsWith('.java')) srcFiles[r.toPath().relativize(f.toPath()).toString().replace(File.separator, '.') - ~/\.java$/] = f } }
def noComments = { String t -> t.replaceAll(/(?s)("(?:\\.|[^"\\\n])*"|'(?:\\.|[^'\\])*')|\/\*.*?\*\/|\/\/[^\n]*/) { all, s -> s ?: ' ' } }
def jdkCache = [:], jdk = { String n ->
  if (!jdkCache.containsKey(n)) { def c = null; if (n.startsWith('java.')) try { c = Class.forName(n) } catch (Throwable e) { }; jdkCache[n] = c }
  jdkCache[n] }
def models = [:], model
model = { String fqn ->
  if (models.containsKey(fqn)) return models[fqn]
  models[fqn] = null
  def top = fqn, nested = []
  while (top && !srcFiles[top]) { int i = top.lastIndexOf('.'); if (i < 0) return null; nested.add(0, top.substring(i + 1)); top = top.substring(0, i) }
  if (!top) return null
  def t = noComments(srcFiles[top].getText('UTF-8')).replaceAll(/"(?:\\.|[^"\\])*"|'(?:\\.|[^'\\])*'/, '""').replaceAll(/@\w+(?:\.\w+)*(?:\s*\([^)]*\))?/, ' ')
  int at = 0; def decl = null
  for (n in [top.substring(top.lastIndexOf('.') + 1)] + nested) { def mm = t =~ /\b(?:class|interface|enum)\s+${n}\b[^{]*\{/; if (!mm.find(at)) return null; at = mm.end() - 1; decl = mm.group() }
  def sb = new StringBuilder(); int d = 0
  for (int i = at; i < t.length(); i++) { char c = t.charAt(i)
    if (c == '{' as char) { if (++d == 2) sb.append('{') } else if (c == '}' as char) { if (--d == 0) break; if (d == 1) sb.append('}') } else if (d == 1) sb.append(c) }
  def meths = [:], fields = [:], body = sb.toString()
  (body =~ /([\w$.<>\[\]?, ]+?)\s+(\w+)\s*\(([^()]*)\)\s*(?:throws\s+[\w.,\s]+)?[{;]/).each { all, ty, n, ps ->
    ty = ty.replaceAll(/\b(public|protected|private|static|final|synchronized|abstract|native|default)\b/, '').trim()
    if (ty && ty != 'new' && !ty.replaceAll(/<.*>/, '').contains(' ')) meths.computeIfAbsent(n) { [] } << [ty, ps.trim() ? ps.split(',').size() : 0] }
  (body =~ /([\w$.<>\[\]?, ]+?)\s+(\w+)\s*(?:=[^;]*)?;/).each { all, ty, n ->
    ty = ty.replaceAll(/\b(public|protected|private|static|final|transient|volatile)\b/, '').trim(); if (ty && !ty.replaceAll(/<.*>/, '').contains(' ')) fields[n] = ty }
  def ext = decl =~ /\bextends\s+([\w.]+)/
  models[fqn] = [fqn: fqn, pkg: top.contains('.') ? top.substring(0, top.lastIndexOf('.')) : '', meths: meths, fields: fields,
                 imports: (t =~ /import\s+([\w.]+)\s*;/).collect { it[1] }, sup: ext.find() ? ext.group(1) : null,
                 outer: nested ? fqn.substring(0, fqn.lastIndexOf('.')) : null]
}
def resolveIn = { Map m, String ty ->   // a type name written in class m, as a full name ('?' when unknown)
  def raw = ty.replaceAll(/<.*>/, '').trim()
  if (raw in PRIMS || raw.endsWith('[]')) return raw
  def first = raw.split(/\./)[0], rest = raw.substring(first.length())
  for (def c = m; c; c = c.outer ? model(c.outer) : null) if (model(c.fqn + '.' + first)) return c.fqn + '.' + first + rest
  def imp = m.imports.find { it.endsWith('.' + first) }; if (imp) return imp + rest
  if (srcFiles[m.pkg + '.' + first]) return m.pkg + '.' + raw
  if (jdk('java.lang.' + first)) return 'java.lang.' + raw
  model(raw) || jdk(raw) ? raw : '?'
}
def jname = { Class c -> c == Object ? '?' : c.isArray() ? c.componentType.name + '[]' : c.name.replace('$', '.') }
def method, field
method = { String t, String n, int argc ->   // return type of t.n(argc args), null when t is known and has none
  def m = model(t)
  if (m) { def hit = m.meths[n]?.find { it[1] == argc }; if (hit) return resolveIn(m, hit[0]); return m.sup ? method(resolveIn(m, m.sup), n, argc) : null }
  def c = jdk(t); if (c) { def hit = c.methods.find { it.name == n && it.parameterCount == argc }; return hit ? jname(hit.returnType) : null }
  '?'
}
field = { String t, String n ->
  def m = model(t)
  if (m) { def f = m.fields[n]; if (f) return resolveIn(m, f); return m.sup ? field(resolveIn(m, m.sup), n) : null }
  def c = jdk(t); if (c) { def f = c.fields.find { it.name == n }; return f ? jname(f.type) : null }
  '?'
}
def adapters = []   // @BindingAdapter methods of the project
srcFiles.each { fqn, f -> def t = f.getText('UTF-8'); if (!t.contains('BindingAdapter')) return; t = noComments(t)
  (t =~ /@(?:androidx\.databinding\.)?BindingAdapter\s*\(([^)]*)\)\s*(?:@\w+\s*)*public\s+static\s+\w+\s+(\w+)\s*\(([^)]*)\)/).each { all, a, n, ps ->
    def params = ps.replaceAll(/<[^<>]*>/, '').split(',').collect { it.replaceAll(/@\w+|\bfinal\b/, '').trim().replaceAll(/\s+\w+$/, '') }
    adapters << [cls: fqn, name: n, all: !(a =~ /requireAll\s*=\s*false/), params: params,
                 attrs: (a =~ /"([^"]+)"/).collect { it[1].startsWith('android:') ? it[1] : it[1].replaceAll(/^\w+:/, '') }] } }

// ---- expressions: tokens, a small parser (nodes are lists) and Java code with a type ('?' when unknown)
def tokenize = { String s ->
  def toks = [], m = s =~ /\s*(`[^`]*`|'(?:\\.|[^'\\])*'|"(?:\\.|[^"\\])*"|@(?:android:)?\w+\/[\w.]+|\d+(?:\.\d+)?[lLfFdD]?|[A-Za-z_$][\w$]*|->|::|\?\?|==|!=|<=|>=|&&|\|\||[-+*\/%<>!?:.,()\[\]])/
  int end = 0; while (m.find()) { if (m.start() != end) break; toks << m.group(1); end = m.end() }
  if (s.substring(end).trim()) fail("cannot read '${s.substring(end)}' in @{${s}}")
  toks }
def parse = { String src ->
  def t = tokenize(src); int p = 0
  def peek = { int k = 0 -> p + k < t.size() ? t[p + k] : null }, eat = { String x -> if (peek() != x) fail("'${x}' expected at '${peek()}' in @{${src}}"); p++ }
  def expr, unary, isId = { it ==~ /[A-Za-z_$][\w$]*/ }
  def primary = {
    def k = t[p++]
    if (k == null) fail("unfinished @{${src}}")
    if (k == '(') { def e = expr(); eat(')'); return e }
    if (k ==~ /[`'"].*/) { def s = k.substring(1, k.length() - 1); if (k[0] != '"') s = s.replace("\\'", "'").replace('"', '\\"'); return ['lit', '"' + s + '"', 'java.lang.String'] }
    if (k ==~ /\d.*/) return ['lit', k, k ==~ /.*[lL]/ ? 'long' : k ==~ /.*[fF]/ ? 'float' : k.contains('.') || k ==~ /.*[dD]/ ? 'double' : 'int']
    if (k in ['true', 'false']) return ['lit', k, 'boolean']
    if (k == 'null') return ['lit', 'null', 'null']
    if (k.startsWith('@')) { def args = []; if (peek() == '(') { p++; while (peek() != ')') { args << expr(); if (peek() == ',') p++ }; p++ }; return ['res', k, args] }
    if (isId(k)) return ['id', k]
    fail("unexpected '${k}' in @{${src}}") }
  def postfix = { def e = primary()
    while (true) {
      if (peek() == '.' && isId(peek(1))) { p++; def n = t[p++]
        if (peek() == '(') { p++; def args = []; while (peek() != ')') { args << expr(); if (peek() == ',') p++ }; p++; e = ['call', e, n, args] } else e = ['dot', e, n] }
      else if (peek() == '[') { p++; def i = expr(); eat(']'); e = ['idx', e, i] }
      else if (peek() == '::') { p++; e = ['mref', e, t[p++]] }
      else return e } }
  unary = { peek() in ['!', '-'] ? ['un', t[p++], unary()] : postfix() }
  def levels = [['*', '/', '%'], ['+', '-'], ['<', '>', '<=', '>='], ['==', '!='], ['&&'], ['||'], ['??']]
  def bin; bin = { int l -> if (l < 0) return unary(); def e = bin(l - 1); while (peek() in levels[l]) { def op = t[p++]; e = ['bin', op, e, bin(l - 1)] }; e }
  expr = {
    if (isId(peek()) && peek(1) == '->') { def n = t[p]; p += 2; return ['lambda', [n], expr()] }   // a -> e, () -> e, (a, b) -> e
    if (peek() == '(') { int k = p + 1; def ns = []
      while (isId(t[k] ?: '') && t[k + 1] in [',', ')']) { ns << t[k]; k += 2; if (t[k - 1] == ')') { k--; break } }
      if (t[k] == ')' && t[k + 1] == '->') { p = k + 2; return ['lambda', ns, expr()] } }
    def c = bin(levels.size() - 1)
    if (peek() == '?') { p++; def a = expr(); eat(':'); return ['tern', c, a, expr()] }
    c }
  def e = expr(); if (p != t.size()) fail("unexpected '${t[p]}' in @{${src}}"); e }

// code for node e in context cx [vars: name -> [code, type], cls: alias -> full name, refs: used vars, n: counter]
def code
def boolOf = { r -> r[1] == 'boolean' ? r[0] : "androidx.databinding.ViewDataBinding.safeUnbox(${r[0]})" }
def nn = { cx, r, String suffix, String ty -> def v = "_t${++cx.n[0]}"; ["nn(${r[0]}, ${v} -> ${v}${suffix}, ${dflt(ty)})", ty] }
def numRank = ['byte', 'short', 'char', 'int', 'long', 'float', 'double']
def classRef = { cx, String n -> cx.cls[n] ?: (n == 'View' ? 'android.view.View' : jdk('java.lang.' + n) ? 'java.lang.' + n : null) }
code = { Map cx, List e ->
  switch (e[0]) {
    case 'lit': return [e[1], e[2]]
    case 'id':
      def v = cx.vars[e[1]]; if (v) { cx.refs << e[1]; return v }
      if (e[1] == 'context') return ['getRoot().getContext()', '?']
      def c = classRef(cx, e[1]); if (c) return [c, 'class:' + c]
      return [e[1], 'pkg:' + e[1]]
    case 'dot':
      def r = code(cx, e[1]), n = e[2]
      if (r[1].startsWith('pkg:')) { def q = r[0] + '.' + n; return model(q) || jdk(q) || n ==~ /[A-Z].*/ ? [q, 'class:' + q] : [q, 'pkg:' + q] }
      if (r[1].startsWith('class:')) { def q = r[0] + '.' + n; if (model(q)) return [q, 'class:' + q]; return [q, field(r[0], n) ?: '?'] }
      if (r[1] in PRIMS || r[1] == 'null') fail("'${n}' of a ${r[1]} value")
      for (g in ['get' + cap(n), 'is' + cap(n), n]) { def ty = method(r[1], g, 0); if (ty) return nn(cx, r, ".${g}()", ty) }
      def ft = field(r[1], n); if (ft) return nn(cx, r, '.' + n, ft)
      return nn(cx, r, ".get${cap(n)}()", '?')
    case 'call':
      def r = code(cx, e[1]), args = e[3].collect { code(cx, it)[0] }.join(', ')
      def ty = r[1].startsWith('class:') || !r[1].startsWith('pkg:') ? method(r[1] - 'class:', e[2], e[3].size()) ?: '?' : '?'
      if (r[1].startsWith('class:')) return ["${r[0]}.${e[2]}(${args})", ty]
      if (r[1].startsWith('pkg:')) fail("unknown name '${r[0]}'")
      return nn(cx, r, ".${e[2]}(${args})", ty)
    case 'idx':
      def r = code(cx, e[1]), i = code(cx, e[2])
      if (r[1].endsWith('[]')) return ["androidx.databinding.ViewDataBinding.getFromArray(${r[0]}, ${i[0]})", r[1] - '[]']
      return i[1] == 'java.lang.String' ? nn(cx, r, ".get(${i[0]})", '?') : ["androidx.databinding.ViewDataBinding.getFromList(${r[0]}, ${i[0]})", '?']
    case 'un':
      def r = code(cx, e[2]); return e[1] == '!' ? ["!${boolOf(r)}", 'boolean'] : ["(-${r[0]})", r[1]]
    case 'bin':
      def l = code(cx, e[2]), r = code(cx, e[3]), op = e[1]
      if (op in ['&&', '||']) return ["(${boolOf(l)} ${op} ${boolOf(r)})", 'boolean']
      if (op == '??') { def v = "_t${++cx.n[0]}"; return ["nn(${l[0]}, ${v} -> ${v}, ${r[0]})", l[1] == r[1] ? l[1] : '?'] }
      if (op in ['==', '!=']) {
        if (l[1] in PRIMS || r[1] in PRIMS || l[1] == 'null' || r[1] == 'null') return ["(${l[0]} ${op} ${r[0]})", 'boolean']
        return ["${op == '!=' ? '!' : ''}java.util.Objects.equals(${l[0]}, ${r[0]})", 'boolean'] }
      if (op in ['<', '>', '<=', '>=']) return ["(${l[0]} ${op} ${r[0]})", 'boolean']
      if (op == '+' && 'java.lang.String' in [l[1], r[1]]) return ["(${l[0]} + ${r[0]})", 'java.lang.String']
      return ["(${l[0]} ${op} ${r[0]})", l[1] in numRank && r[1] in numRank ? numRank[Math.max(Math.max(numRank.indexOf(l[1]), numRank.indexOf(r[1])), 3)] : '?']
    case 'tern':
      def c = code(cx, e[1]), a = code(cx, e[2]), b = code(cx, e[3])
      return ["(${boolOf(c)} ? ${a[0]} : ${b[0]})", a[1] == b[1] || b[1] == 'null' ? a[1] : a[1] == 'null' ? b[1] : '?']
    case 'res':
      def m = e[1] =~ /@(android:)?(\w+)\/([\w.]+)/; m.find()
      def id = "${m.group(1) ? 'android.R' : R}.${m.group(2)}.${m.group(3).replace('.', '_')}", ctx = 'getRoot().getContext()'
      def args = e[2].collect { code(cx, it)[0] }
      switch (m.group(2)) {
        case 'string': return ["${ctx}.getString(${([id] + args).join(', ')})", 'java.lang.String']
        case 'color': return ["androidx.core.content.ContextCompat.getColor(${ctx}, ${id})", 'int']
        case 'dimen': return ["${ctx}.getResources().getDimension(${id})", 'float']
        case 'drawable': case 'mipmap': return ["androidx.appcompat.content.res.AppCompatResources.getDrawable(${ctx}, ${id})", 'android.graphics.drawable.Drawable']
        case 'integer': return ["${ctx}.getResources().getInteger(${id})", 'int']
        case 'bool': return ["${ctx}.getResources().getBoolean(${id})", 'boolean']
        default: return [id, 'int'] }
    default: fail("a ${e[0]} here is not supported") }
}
// a listener body: one call (or method reference), run on a click with the variables as they are then
def listener = { Map cx, List e ->
  def lcx = cx + [vars: cx.vars.collectEntries { k, v -> [k, ['m' + cap(k), v[1]]] }, refs: [] as Set]
  def body, p = '_v'
  if (e[0] == 'mref') { body = ['call', e[1], e[2], [['id', '_v']]]; lcx.vars = lcx.vars + ['_v': ['_v', 'android.view.View']] }
  else if (e[0] == 'lambda') { body = e[2]; e[1].each { lcx.vars = lcx.vars + [(it): ['_v', 'android.view.View']] } }
  else fail('android:onClick takes a lambda or a method reference')
  if (body[0] != 'call') fail('a listener body must be a method call')
  def r = code(lcx, body[1]), args = body[3].collect { code(lcx, it)[0] }.join(', ')
  "${p} -> { " + (r[1].startsWith('class:') ? "${r[0]}.${body[2]}(${args}); }" : "var _r = ${r[0]}; if (_r != null) _r.${body[2]}(${args}); }")
}

// ---- layouts
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def tf = TransformerFactory.newInstance()
def write = { File f, String text -> if (!f.exists() || f.getText('UTF-8') != text) { f.parentFile.mkdirs(); f.setText(text, 'UTF-8') } }
def viewType = { String tag -> tag.contains('.') ? tag : tag in ['View', 'ViewStub', 'SurfaceView', 'TextureView'] ? "android.view.${tag}" :
  tag == 'view' ? 'android.view.View' : tag == 'WebView' ? 'android.webkit.WebView' : "android.widget.${tag}" }
def fieldName = { String id -> def ps = id.replaceAll(/^@\+?(android:)?id\//, '').split('_').findAll { it }
  ps[0][0].toLowerCase() + ps[0].substring(1) + ps.drop(1).collect { cap(it) }.join('') }
def elems = { Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it instanceof Element } }
def isBindingLayout = { String n -> def f = new File(srcRes, "layout/${n}.xml"); f.exists() && f.text =~ /<layout[\s>]/ }
def rootTag = { String n -> def f = new File(srcRes, "layout/${n}.xml"); def m = f.exists() ? f.text =~ /<([A-Za-z][\w.]*)[\s>\/]/ : null
  while (m?.find()) if (!(m.group(1) in ['layout', 'data', 'variable', 'import', 'merge'])) return viewType(m.group(1)); 'android.view.View' }
def generated = [] as Set
outRes.mkdirs()
// copy res/ with times kept (aapt's "nothing changed" check); aapt v1 has no res/navigation: those go to res/xml
def nav = { String s -> s.replace('@navigation/', '@xml/') }
srcRes.eachFileRecurse { f ->
  def o = new File(outRes, srcRes.toPath().relativize(f.toPath()).toString().replaceAll(/^navigation(?=$|[\/\\])/, 'xml'))
  if (f.isDirectory()) { o.mkdirs(); return }
  def x = f.name.endsWith('.xml') && f.parentFile.name ==~ /layout.*|navigation/ ? f.getText('UTF-8') : null
  if (f.parentFile.name == 'layout' && x && x =~ /<layout[\s>]/) return
  if (x?.contains('@navigation/')) { write(o, nav(x)); o.setLastModified(f.lastModified()) }
  else if (!o.exists() || o.length() != f.length() || o.lastModified() != f.lastModified()) { o.bytes = f.bytes; o.setLastModified(f.lastModified()) } }
def stale = []; outRes.eachFileRecurse { o -> def r = outRes.toPath().relativize(o.toPath()).toString()
  if (![r, r.replaceAll(/^xml(?=$|[\/\\])/, 'navigation')].any { new File(srcRes, it).exists() }) stale << o }; stale.each { it.isDirectory() ? it.deleteDir() : it.delete() }

def layoutFile = { File f, String name, String where ->
  def doc = dbf.newDocumentBuilder().parse(f), layout = doc.documentElement
  if (layout.localName != 'layout') return
  def data = elems(layout).find { it.localName == 'data' }, root = elems(layout).find { it.localName != 'data' }
  if (!root || root.tagName == 'merge') fail(where + 'one root view is needed (no <merge>)')
  if (data?.getAttribute('class')) log.warn(where + "class=\"${data.getAttribute('class')}\" is ignored: the app mapper names the default class")
  def cls = [:], vars = []
  (data ? elems(data) : []).findAll { it.localName == 'import' }.each { def ty = it.getAttribute('type'); cls[it.getAttribute('alias') ?: ty.substring(ty.lastIndexOf('.') + 1)] = ty }
  def layoutType = { String ty -> ty.replaceAll(/[A-Za-z_][\w.]*/) { n -> n in PRIMS ? n : cls[n] ?: (!n.contains('.') && jdk('java.lang.' + n) ? 'java.lang.' + n : n) } }
  (data ? elems(data) : []).findAll { it.localName == 'variable' }.each { v ->
    def n = v.getAttribute('name'); if (!br.containsKey(n)) fail(where + "variable '${n}' is not one of com.brirotia.refreshview.BR's names ${br.keySet() - '_all'}")
    def ty = layoutType(v.getAttribute('type')); vars << [name: n, type: ty, nul: ty in PRIMS ? '' : '@Nullable '] }
  // views in document order; root index 0, then bound views and includes, then the other views with ids
  def all = []; def walk; walk = { Element e, Element parent ->
    def tag = e.tagName; if (!(tag ==~ /[A-Z].*|.*\..*|view|include/)) return
    def exprs = [:], attrs = e.attributes
    (0..<attrs.length).collect { attrs.item(it) }.each { a -> def v = a.value.trim()
      if (v ==~ /(?s)@=?\{.*\}/) exprs[a.prefix == 'android' ? a.name : a.localName] = [a, v.substring(v.indexOf('{') + 1, v.length() - 1).replaceAll(/(?s),\s*default\s*=.*$/, '')] }
    def inc = tag == 'include' ? e.getAttribute('layout').replaceAll(/^@layout\//, '') : null
    def id = e.getAttributeNS(ANS, 'id')
    all << [el: e, parent: parent, exprs: exprs, inc: inc, dbInc: inc && isBindingLayout(inc), id: id ?: null, field: id ? fieldName(id) : null,
            type: inc ? (isBindingLayout(inc) ? "${PKG}.databinding.${inc.split('_').collect { cap(it) }.join('')}Binding" : rootTag(inc)) : viewType(tag == 'view' && e.getAttribute('class') ? e.getAttribute('class') : tag)]
    if (!inc) elems(e).each { walk(it, e) } }
  walk(root, null)
  def byEl = all.collectEntries { [it.el, it] }
  all[0].tagged = true
  all.each { v -> if (v.exprs && !v.inc) v.tagged = true; if (v.dbInc) byEl[v.parent].tagged = true }
  int next = 0
  all.findAll { it.tagged || it.dbInc }.each { it.index = next++ }
  all.findAll { it.index == null && it.id }.each { it.index = next++; it.byId = true }
  // the layout for aapt
  def lattrs = layout.attributes
  (0..<lattrs.length).collect { lattrs.item(it) }.findAll { it.namespaceURI == XNS }.each { a -> if (!root.hasAttributeNS(XNS, a.localName)) root.setAttributeNS(XNS, a.name, a.value) }
  if (!root.hasAttributeNS(XNS, 'android')) root.setAttributeNS(XNS, 'xmlns:android', ANS)
  all.each { v -> v.exprs.values().each { v.el.removeAttributeNode(it[0]) }
    if (v.tagged) v.el.setAttributeNS(ANS, 'android:tag', v.index == 0 ? "layout/${name}_0" : "binding_${v.index}") }
  layout.removeChild(root); doc.replaceChild(root, layout)
  def sw = new StringWriter(); tf.newTransformer().transform(new DOMSource(doc), new StreamResult(sw))
  write(new File(outRes, "layout/${name}.xml"), nav(sw.toString()) + '\n')
  // the classes
  def B = name.split('_').collect { cap(it) }.join('') + 'Binding'
  if (!(name in mapped) || roots.any { r -> ['', 'Impl'].any { new File(r, "com/cq1080/jianzhao/databinding/${B}${it}.java").exists() } }) return
  def fields = all.findAll { it.field && it.index != null }.unique { it.field }.sort { it.field }
  def bits = vars.size(), allMask = "0x${Long.toHexString((1L << (bits + 1)) - 1)}L", incs = fields.findAll { it.dbInc } + all.findAll { it.dbInc && !it.field }
  def ref = { v -> v.field ? "this.${v.field}" : "this.mboundView${v.index}" }
  def sb = new StringBuilder("""package ${PKG}.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ${R};

/** Binding for ${name}, made by stubs/databinding/compiler.groovy. */
public abstract class ${B} extends ViewDataBinding {
""")
  fields.each { sb << "  @NonNull\n  public final ${it.type} ${it.field};\n\n" }
  vars.each { sb << "  @Bindable\n  protected ${it.type} m${cap(it.name)};\n\n" }
  sb << "  protected ${B}(Object _bindingComponent, View _root, int _localFieldCount${fields.collect { ", ${it.type} ${it.field}" }.join('')}) {\n"
  sb << "    super(_bindingComponent, _root, _localFieldCount);\n"
  fields.each { sb << "    this.${it.field} = ${it.field};\n" }
  fields.findAll { it.dbInc }.each { sb << "    setContainedBinding(this.${it.field});\n" }
  sb << "  }\n"
  vars.each { sb << "\n  public abstract void set${cap(it.name)}(${it.nul}${it.type} ${it.name});\n\n  ${it.nul.trim()}\n  public ${it.type} get${cap(it.name)}() {\n    return m${cap(it.name)};\n  }\n".replace('  \n', '') }
  sb << """
  @NonNull
  public static ${B} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ${B} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<${B}>inflateInternal(inflater, R.layout.${name}, root, attachToRoot, component);
  }

  @NonNull
  public static ${B} inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ${B} inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<${B}>inflateInternal(inflater, R.layout.${name}, null, false, component);
  }

  public static ${B} bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ${B} bind(@NonNull View view, @Nullable Object component) {
    return (${B})bind(component, view, R.layout.${name});
  }
}
"""
  write(new File(gen, "com/cq1080/jianzhao/databinding/${B}.java"), sb.toString()); generated << B + ".java"
  // Impl: the expressions of each bound view, applied under the dirty bits of the variables they read
  def cx = [vars: vars.collectEntries { [it.name, [it.name, it.type.replaceAll(/<.*>/, '')]] }, cls: cls, n: [0]]
  def body = new StringBuilder()
  all.findAll { it.exprs }.each { v ->
    def left = new LinkedHashMap(v.exprs), calls = []
    def val = { String attr -> cx.refs = [] as Set; def r = code(cx, parse(left[attr][1])); [r[0], r[1], cx.refs] }
    def say = { List names -> names.findAll { v.exprs[it] }.collect { a -> a + '="@{' + v.exprs[a][1].replaceAll(/\s+/, ' ') + '}"' }.join(' ') }
    if (v.inc) { left.each { a, x -> def r = val(a); calls << [r[2], "${ref(v)}.set${cap(a.replaceAll(/^\w+:/, ''))}(${r[0]})", say([a])] }; left.clear() }
    while (true) {   // the project's adapters: the one that covers most of this view's attributes
      def ad = adapters.findAll { a -> a.all ? left.keySet().containsAll(a.attrs) : a.attrs.any { left.containsKey(it) } }.max { a -> a.attrs.count { left.containsKey(it) } }
      if (!ad) break
      def refs = [] as Set, args = ad.attrs.withIndex().collect { a, i -> if (!left.containsKey(a)) return dflt(ad.params[i + 1])
        def r = val(a); refs.addAll(r[2]); r[0] }
      ad.attrs.each { left.remove(it) }
      calls << [refs, "${ad.cls}.${ad.name}(${ref(v)}${args.collect { ', ' + it }.join('')})", say(ad.attrs)] }
    left.each { a, x ->
      if (a == 'android:onClick') { cx.refs = [] as Set; calls << [[] as Set, "${ref(v)}.setOnClickListener(${listener(cx, parse(x[1]))})", say([a])]; return }
      def r = val(a), c = r[0], t = r[1], s
      switch (a) {
        case 'android:text': s = t in PRIMS ? "${ref(v)}.setText(${c})" : "androidx.databinding.adapters.TextViewBindingAdapter.setText(${ref(v)}, ${c})"; break
        case 'android:src': s = t == 'int' ? "${ref(v)}.setImageResource(${c})" : t in ['java.lang.String', 'android.net.Uri'] ? "androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(${ref(v)}, ${c})" : "${ref(v)}.setImageDrawable(${c})"; break
        case 'android:background': s = t == 'int' ? "${ref(v)}.setBackgroundColor(${c})" : "${ref(v)}.setBackground(${c})"; break
        case 'android:textSize': s = "${ref(v)}.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, ${c})"; break
        default: s = "${ref(v)}.set${cap(a.replaceAll(/^\w+:/, ''))}(${c})" }
      calls << [r[2], s, say([a])] }
    calls.each { refs, s, said ->
      long m = 1L << bits; vars.eachWithIndex { x, i -> if (x.name in refs) m |= 1L << i }
      body << "    if ((dirtyFlags & 0x${Long.toHexString(m)}L) != 0) {\n      // ${v.field ?: 'mboundView' + v.index} ${said}\n      ${s};\n    }\n" } }
  def out = new StringBuilder("""package ${PKG}.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ${R};

/** Dirty bits: ${vars.withIndex().collect { x, i -> "0x${Long.toHexString(1L << i)} ${x.name}, " }.join('')}0x${Long.toHexString(1L << bits)} all. */
public class ${B}Impl extends ${B} {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
""")
  def dbIncs = all.findAll { it.dbInc }
  if (dbIncs) { out << "    sIncludes = new ViewDataBinding.IncludedLayouts(${next});\n"
    dbIncs.groupBy { byEl[it.parent].index }.each { pi, l -> out << "    sIncludes.setIncludes(${pi}, new String[] {${l.collect { '"' + it.inc + '"' }.join(', ')}}, new int[] {${l*.index.join(', ')}}, new int[] {${l.collect { 'R.layout.' + it.inc }.join(', ')}});\n" } }
  else out << "    sIncludes = null;\n"
  def byId = all.findAll { it.byId }
  if (byId) { out << "    sViewsWithIds = new SparseIntArray();\n"; byId.each { out << "    sViewsWithIds.put(${it.id.contains('android:') ? 'android.R' : 'R'}.id.${it.id.replaceAll(/^.*\//, '')}, ${it.index});\n" } }
  else out << "    sViewsWithIds = null;\n"
  out << "  }\n"
  def bound = all.findAll { (it.tagged || it.dbInc) && !it.field }
  bound.each { out << "  @NonNull\n  private final ${it.type} mboundView${it.index};\n" }
  out << """
  public ${B}Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, ${next}, sIncludes, sViewsWithIds));
  }

  private ${B}Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0${fields.collect { "\n        , (${it.type}) bindings[${it.index}]" }.join('')});
"""
  bound.each { out << "    this.mboundView${it.index} = (${it.type}) bindings[${it.index}];\n" }
  all.findAll { it.tagged }.each { out << "    ${ref(it)}.setTag(null);\n" }
  def allInc = incs.collect { ref(it) }
  dbIncs.findAll { !it.field }.each { out << "    setContainedBinding(${ref(it)});\n" }
  out << """    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = ${allMask};
    }
${allInc.collect { "    ${it}.invalidateAll();\n" }.join('')}    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
${allInc.collect { "    if (${it}.hasPendingBindings()) {\n      return true;\n    }\n" }.join('')}    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
${vars.collect { "if (${br[it.name]} == variableId) {\n      set${cap(it.name)}((${it.type}) variable);\n    }\n    else " }.join('').replaceAll(/^(?=.)/, '    ')}${vars ? '{\n      variableSet = false;\n    }\n' : ''}    return variableSet;
  }
"""
  vars.eachWithIndex { v, i -> out << """
  public void set${cap(v.name)}(${v.nul}${v.type} ${v.name}) {
    this.m${cap(v.name)} = ${v.name};
    synchronized(this) {
      mDirtyFlags |= 0x${Long.toHexString(1L << i)}L;
    }
    notifyPropertyChanged(${br[v.name]});
    super.requestRebind();
  }
""" }
  if (allInc) out << """
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
${allInc.collect { "    ${it}.setLifecycleOwner(lifecycleOwner);\n" }.join('')}  }
"""
  out << """
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
${vars.collect { "    ${it.type} ${it.name} = m${cap(it.name)};\n" }.join('')}${body}${allInc.collect { "    executeBindingsOn(${it});\n" }.join('')}  }

  /** The value of f on t, or d when t is null: the null-safe step of a property chain. */
  private static <T, V> V nn(T t, java.util.function.Function<T, V> f, V d) {
    return t == null ? d : f.apply(t);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
"""
  write(new File(gen, "com/cq1080/jianzhao/databinding/${B}Impl.java"), out.toString()); generated << B + "Impl.java"
}
new File(srcRes, 'layout').listFiles()?.findAll { it.name.endsWith('.xml') && it.text =~ /<layout[\s>]/ }?.sort()?.each { f ->
  def name = f.name - '.xml', where = "layout ${name}: "
  try { layoutFile(f, name, where) } catch (RuntimeException e) { def m = String.valueOf(e.message) - 'data binding: '
    throw m.startsWith('layout ') ? e : new RuntimeException('data binding: ' + where + m) }
}
new File(gen, 'com/cq1080/jianzhao/databinding').listFiles()?.each { if (!(it.name in generated)) it.delete() }
gen.mkdirs(); project.addCompileSourceRoot(gen.path)
outRes
