// Shown at the end of each information page: an app's "open" (app://NAME_play) link stays only when the
// query that InformationViewControllar appends says NAME=1 (installed); the store link stays for every app.
var links = document.querySelectorAll('a[href^="app://"]');
for (var i = 0; i < links.length; i++) {
	var name = links[i].getAttribute('href').slice(6).replace('_play', '');
	if (!new RegExp('[?&]' + name + '=1(&|$)').test(location.search)) {
		links[i].parentNode.removeChild(links[i].nextSibling); // the " / " before the store link
		links[i].parentNode.removeChild(links[i]);
	}
}
