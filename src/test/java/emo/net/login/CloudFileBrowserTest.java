/*
 * Checks CloudFileBrowser against the signed-in user's folder alice/Document: listing it, turning
 * stored paths into display paths, finding files by name, and opening files into the suite.
 * cloudFile from CloudTestBase puts files on the cloud side.
 */
package emo.net.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import emo.doors.DocumentHandle;
import emo.net.SimpleFileinfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CloudFileBrowserTest extends CloudTestBase {

	/**
	 * Reduces file entries to their shown paths so lists can be compared.
	 */
	private static List<String> paths(List<?> files) {
		List<String> paths = new ArrayList<>();
		for (Object f : files) {
			paths.add(((SimpleFileinfo) f).getShowPath());
		}
		return paths;
	}

	@Test
	void listsTheUsersCloudFolderAndFindsFiles() throws Exception {
		manager.login(ac, "alice", "secret", false);
		cloudFile("alice/Document/a.txt", "A");
		cloudFile("alice/Document/sub/b.txt", "B");
		CloudFileBrowser browser = new CloudFileBrowser(CloudService.getSettings(), CloudService.getRootPath());
		// The root lists direct children only: a.txt and the folder sub, not the b.txt inside sub.
		assertEquals(List.of("alice/Document/a.txt", "alice/Document/sub"), paths(browser.listRoot()));
		// Only the part after a comma counts. The user folder and the DOC_PUBLIC prefix become a
		// leading slash, the user folder on its own becomes empty, and a bare name is left as it
		// is.
		assertEquals("/sub/b.txt", browser.toDisplayPath("x,alice/Document/sub/b.txt"));
		assertEquals("", browser.toDisplayPath("alice/Document,"));
		assertEquals("/r.doc", browser.toDisplayPath("x,DOC_PUBLIC/r.doc"));
		assertEquals("a.txt", browser.toDisplayPath("x,a.txt"));
		// A path with the same leading text and backslashes lists that folder; the leading text
		// alone lists the root.
		assertEquals(List.of("alice/Document/sub/b.txt"), paths(browser.listFiles("\u4e91\u670d\u52a1alice\\Document\\sub")));
		assertEquals(paths(browser.listRoot()), paths(browser.listFiles("\u4e91\u670d\u52a1")));
		assertEquals("alice/Document/a.txt", browser.findFile(null, "a.txt").getShowPath());
		assertNull(browser.findFile("alice/Document/sub", "a.txt"));
		// With an empty root path, listing gives null, but display paths still work.
		assertNull(new CloudFileBrowser("key", "").listFiles("alice/Document"));
		assertEquals("/r.doc", new CloudFileBrowser("key", "").toDisplayPath("DOC_PUBLIC/r.doc"));
	}

	@Test
	void openingACloudFileShowsItAndEnablesSharingOnlyWhenLinked() throws Exception {
		manager.login(ac, "alice", "secret", false);
		cloudFile("alice/Document/a.txt", "first\nsecond");
		cloudFile("alice/Document/b.txt", "B");
		CloudService.createShareLink("alice/Document/a.txt", true);
		CloudFileBrowser browser = new CloudFileBrowser(CloudService.getSettings(), CloudService.getRootPath());

		browser.openFile(ac, browser.findFile(null, "a.txt"));
		DocumentHandle dh = ac.getDocumentRegistry().getActiveHandle();
		// The file's newline comes back as "\r" in the document.
		assertEquals("first\rsecond", dh.getDocumentSet().getActive().getText());
		assertEquals("alice/Document/a.txt", CloudService.getSettings().getProperty("savefile_netpaht"));
		// Actions 833 and 834 are on only for a file with a share link; b.txt has none.
		assertTrue(ac.getActionManager().isEnabled(833) && ac.getActionManager().isEnabled(834));

		browser.openFile(ac, browser.findFile(null, "b.txt"));
		assertFalse(ac.getActionManager().isEnabled(833) || ac.getActionManager().isEnabled(834));
		// A file that no longer exists opens nothing, so b.txt stays active and sharing stays off.
		browser.openFile(ac, new SimpleFileinfo("alice/Document/gone.txt"));
		assertEquals("B", ac.getDocumentRegistry().getActiveHandle().getDocumentSet().getActive().getText());
		assertFalse(ac.getActionManager().isEnabled(833));
	}
}
