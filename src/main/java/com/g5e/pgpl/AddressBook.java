/*
 * Reads the device contacts for the native side. It reports whether a permission is granted, lists
 * contacts that have email addresses as four-string records, and loads a contact's photo as JPEG
 * bytes. GetFriends wraps GetContactsWithEmails into a two-dimensional array. A record's picture
 * field is either empty or a scheme-prefixed lookup key, while GetFriendPicture takes a lookup key
 * and resolves it to a contact again. All methods are static and read through the content resolver
 * of the activity held by the passed native context, so they keep no state between calls.
 */
package com.g5e.pgpl;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Contacts;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.g5e.KDNativeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AddressBook {
    /**
     * The ACCESSIBILITY codes are the integers handed back across the native boundary;
     * CheckPermissionAccessibilty only ever returns 1, 3 or 4 of them.
     */
    private static final int ACCESSIBILITY_NOT_AVAILABLE                     = 0;
    private static final int ACCESSIBILITY_AUTHORIZED                        = 1;
    private static final int ACCESSIBILITY_NOT_AUTHORIZED                    = 2;
    private static final int ACCESSIBILITY_NEED_REQUEST_WITH_EXPLANATION     = 3;
    private static final int ACCESSIBILITY_NEED_REQUEST_WITHOUT_EXPLANATION  = 4;

    /**
     * Each contact record is a String array of ABFRIEND_FIELDS_COUNT slots indexed by these
     * constants, so the native reader depends on this order: lookup key, display name, one email
     * address, picture URL.
     */
    private static final int ABFRIEND_FIELDS_COUNT                       = 4;
    private static final int ABFRIEND_FIELD_ABID                         = 0;
    private static final int ABFRIEND_FIELD_NAME                         = 1;
    private static final int ABFRIEND_FIELD_EMAILS                       = 2;
    private static final int ABFRIEND_FIELD_PICTURE_URL                  = 3;

    /**
     * Marks a picture field as pointing to a contact photo that GetFriendPicture can load; the
     * contact's lookup key follows it.
     */
    private static final String ABID_URL_SCHEME = "abidpic://";

    private static final int QUALITY_MAX = 100;

    /**
     * A granted permission gives AUTHORIZED. Otherwise the rationale check alone picks between the
     * two request codes, so any case where it returns false comes back as
     * NEED_REQUEST_WITHOUT_EXPLANATION.
     */
    public static int CheckPermissionAccessibilty(KDNativeContext _nativeContext, String _permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(_nativeContext.getActivity(),
                        _permission);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return ACCESSIBILITY_AUTHORIZED;
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(_nativeContext.getActivity(),
                                                                    _permission)) {
                return ACCESSIBILITY_NEED_REQUEST_WITH_EXPLANATION;
            } else {
                return ACCESSIBILITY_NEED_REQUEST_WITHOUT_EXPLANATION;
            }
        }
    }

    /**
     * Builds one record per distinct email address rather than per contact, so a contact with two
     * addresses yields two records sharing the same lookup key and name.
     */
    public static ArrayList<String[]> GetContactsWithEmails(KDNativeContext _nativeContext) {
        ArrayList<String[]> retFriends = new ArrayList<String[]>();
        Cursor abCursor = null;
        String[] abFriend;

        Set<String> emailSet = new HashSet<String>();
        ContentResolver contentResolver = _nativeContext.getActivity().getContentResolver();

        String[] EMAIL_COLUMNS = new String[] {
            Email.LOOKUP_KEY,
            Email.DISPLAY_NAME,
            Email.PHOTO_ID,
            Email.PHOTO_THUMBNAIL_URI,
            Email.PHOTO_URI,
            Email.ADDRESS
        };
        // The query filters out rows with an empty address. Rows are ordered by the CASE rank,
        // then display name, then address compared without case, and that order decides which row
        // survives the duplicate check below.
        abCursor = contentResolver.query(Email.CONTENT_URI,
                                            EMAIL_COLUMNS,
                                            Email.ADDRESS + " <> ''",
                                            null,
                                             "CASE WHEN " + Email.DISPLAY_NAME + " <> '%@%' THEN 1 ELSE 2 END, " + Email.DISPLAY_NAME + ", " + Email.ADDRESS + " COLLATE NOCASE"
                                            );

        if (abCursor.moveToFirst()) {
            do {
                String lookUpKey = abCursor.getString(abCursor.getColumnIndex(Email.LOOKUP_KEY));
                String name = abCursor.getString(abCursor.getColumnIndex(Email.DISPLAY_NAME));
                String id = abCursor.getString(abCursor.getColumnIndex(Email.PHOTO_ID));
                String thumbnailUri = abCursor.getString(abCursor.getColumnIndex(Email.PHOTO_THUMBNAIL_URI));
                String photoUri = abCursor.getString(abCursor.getColumnIndex(Email.PHOTO_URI));
                String address = abCursor.getString(abCursor.getColumnIndex(Email.ADDRESS));
                String abId = "";
                if (!(id == null && thumbnailUri == null && photoUri == null)) {
                    abId = ABID_URL_SCHEME + lookUpKey;
                }
                abFriend = new String[ABFRIEND_FIELDS_COUNT];
                abFriend[ABFRIEND_FIELD_ABID] = lookUpKey;
                abFriend[ABFRIEND_FIELD_NAME] = name;
                abFriend[ABFRIEND_FIELD_EMAILS] = address;
                abFriend[ABFRIEND_FIELD_PICTURE_URL] = abId;
                // Skip duplicate addresses, case-insensitively
                if (emailSet.add(address.toLowerCase())){
                    retFriends.add(abFriend);
                }
            } while( abCursor.moveToNext() );
        }
        abCursor.close();
        return retFriends;
    }

    /**
     * The argument is appended to the contact lookup URI as a lookup key and resolved again. Every
     * way of not getting a picture, including an IOException while decoding, ends as a zero-length
     * array rather than null.
     */
    @SuppressWarnings("deprecation")
    public static byte[] GetFriendPicture(KDNativeContext _nativeContext, String _abId) {
        byte[] retPicture = null;
        Cursor abCursor = null;
        ContentResolver contentResolver = _nativeContext.getActivity().getContentResolver();
        Uri convertedLookupUri = ContactsContract.Contacts.lookupContact(contentResolver,
                                                Uri.withAppendedPath(Contacts.CONTENT_LOOKUP_URI, _abId));
        try {
            // A contact that no longer resolves has no cursor, so it gets the empty picture below.
            abCursor = convertedLookupUri == null ? null : contentResolver.query(
                                    convertedLookupUri,
                                    new String[] {
                                    ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                                    ContactsContract.Contacts.PHOTO_URI
                                    },
                                    null, null, null);
            // A contact with neither photo URI has no picture either.
            if (abCursor != null && abCursor.moveToFirst() && !(abCursor.isNull(0) && abCursor.isNull(1))) {
                String thumbnailUri = abCursor.getString(0);
                Uri photoUri;
                // The thumbnail URI is preferred; the full photo URI is used only when the
                // thumbnail column is null, and the check above guarantees it is then not also
                // null.
                if (thumbnailUri == null) {
                    photoUri = Uri.parse(abCursor.getString(1));
                } else {
                    photoUri = Uri.parse(thumbnailUri);
                }

                try {
                    Bitmap resBitmap = MediaStore.Images.Media.getBitmap(
                                                        _nativeContext.getActivity().getContentResolver(),
                                                        photoUri);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The decoded bitmap is re-encoded as JPEG at quality 100, whatever format the
                    // stored photo had.
                    resBitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY_MAX, stream);

                    retPicture = stream.toByteArray();
                } catch (IOException e) {
                }
            }

        } finally {
            // The finally block closes the cursor even when decoding throws something other than
            // IOException.
            if (abCursor != null) {
                abCursor.close();
            }
        }
        
        if (retPicture == null) {
            retPicture = new byte[0];
        }

        return retPicture;
    }

    /**
     * Copies the list into an array for the native caller. The inner arrays allocated by the new
     * expression are replaced by the list's own four-entry records, and zero contacts give a
     * zero-length outer array.
     */
    public static String[][] GetFriends(KDNativeContext _nativeContext) {
        ArrayList<String[]> abFriends = GetContactsWithEmails(_nativeContext);
        int friendsCount = abFriends.size();
        String[][] ret = new String[friendsCount][ABFRIEND_FIELDS_COUNT];

        for (int i=0; i<friendsCount; ++i) {
            ret[i] = abFriends.get(i);
        }

        return ret;
    }
}
