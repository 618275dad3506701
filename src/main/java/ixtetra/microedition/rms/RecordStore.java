/*
 * Stores byte-array records in the app's private files: each store name has an index file whose
 * first byte is the record count, and each record lives in a file named name_id that holds a
 * one-byte id, a four-byte big-endian length and the data. openRecordStore runs the constructor,
 * which reads the count or creates the index. addRecord, setRecord and getRecord then read and
 * write those files directly, with the count cached in numRecords and reread from the index before
 * most operations. deleteRecord removes only the record file and never lowers the count, so
 * addRecord does not hand out an id twice while the index exists, and the enumeration skips the
 * gaps. In demo mode without the block flag, each store name opened is added to a registry file,
 * which deleteAllDemoRecords reads to wipe those stores.
 */
package ixtetra.microedition.rms;

import android.content.Context;
import android.util.Log;

import com.solsatra.android.wrapper.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import ixtetra.microedition.midlet.MIDlet;

public class RecordStore
{
    /**
     * Mode constants for the four-argument openRecordStore and for setMode, both of which ignore
     * them.
     */
    public static final int AUTHMODE_PRIVATE = 0;
    public static final int AUTHMODE_ANY = 1;

    /**
     * Name of the registry file listing store names opened in demo mode; each entry is a two-byte
     * little-endian length followed by the name's bytes.
     */
    private static final String strRecordAllNames = "Demo_RecordAllsNames";
    /**
     * In-memory copy of the registry, shared by all instances; the constructor appends to it and
     * rewrites the file from it, and deleteAllDemoRecords refills it from the file.
     */
    private static Vector s_vecRecordName = new Vector();

	/**
	 * Index file name after '/' is replaced; record files use this name plus "_" and the id.
	 */
	private String recordName = null;
	/**
	 * Cached record count from the index, refreshed by getNumberOfRecords, which keeps it between
	 * 0 and 255.
	 */
	private int numRecords = 0;
	/**
	 * Id of the record last added or read; addRecord sets it to numRecords + 1 before writing.
	 */
	private int recordNumber = 0;
	/**
	 * Length of the last record written or read, as given by its four-byte header.
	 */
	private int recordSize = 0;

	/**
	 * Opens the fixed store game2.sav, handling a missing index the way the named constructor does
	 * with createIfNecessary true: it reads the count byte, or writes a fresh index holding 0 if
	 * that read fails.
	 */
	private RecordStore()
	{
		recordName = new String("game2" + ".sav");
		try
		{
			FileInputStream fInRecordStoreFile =
				Utils.getContext().openFileInput(recordName);
			numRecords = (byte)fInRecordStoreFile.read();
			fInRecordStoreFile.close();
		}
		catch(Exception e)
		{
			try
			{
				FileOutputStream fOutRecordStoreFile =
					Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
				fOutRecordStoreFile.write(0);
				numRecords = 0;
				fOutRecordStoreFile.close();
			}
			catch(Exception erro)
			{
				if (Utils.debugEnabled)
					Log.e("RECORDSTORE ERROR:","openRecordStore FAILED");
			}
			
			if (Utils.debugEnabled)
				Log.d("Recordstore: ", "File doesnt exist. creating one.");
		}
	}

	/**
	 * Builds a store for name: it registers the name in demo mode, then reads the count or creates
	 * an empty index. A missing index with createIfNecessary false ends in
	 * RecordStoreNotFoundException.
	 */
	private RecordStore (String name, boolean createIfNecessary) throws RecordStoreNotFoundException
	{
        // The not-found case is flagged here and thrown after the try blocks, since a throw inside
        // them would be swallowed by the inner catch.
        boolean throwException=false;
        // Slashes become 'S' so the name is a plain file name, as openFileInput and openFileOutput
        // take no path separators; for example "a/b" opens file "aSb".
        name=name.replace('/', 'S');
		
		if (Utils.debugEnabled)
            Log.d("Recordstore: ", "RecordStore: Constructor RecordStore("+name+","+createIfNecessary+")");
		
		recordName = new String(name);
		
		// Registration runs only in demo mode when the store is not blocked, and a name already in
		// the Vector is not added twice.
		if (MIDlet.m_isDemo && !MIDlet.m_isBlockRecordStore)
        {
            String strRecordName;
            boolean hasRecord;
            int i, size;
            // Has record

            hasRecord = false;

            size = s_vecRecordName.size();
            // =============================
            for (i = 0; i < size; i++)
            {
                strRecordName = (String)s_vecRecordName.elementAt(i);
                if (recordName.equals(strRecordName) == true)
                {
                    hasRecord = true;
                    break;
                }
            }

            if (hasRecord == false)
            {
                // The whole Vector is written out, replacing the registry file because
                // MODE_PRIVATE truncates it; the constructor does not load the file first, so the
                // file ends up holding only the names gathered in this Vector.
                s_vecRecordName.addElement(recordName);
                try{
                FileOutputStream fOutRecordStoreFile =
				    Utils.getContext().openFileOutput(strRecordAllNames, Context.MODE_PRIVATE);
                size = s_vecRecordName.size();

                // =============================
                for (i = 0; i < size; i++)
                {
                    byte bytesWrite[];
                    strRecordName = (String)s_vecRecordName.elementAt(i);
                    int len = strRecordName.length();

                    bytesWrite = new byte[2];
                    // The length is written as two little-endian bytes: a 300-character name gives
                    // 44, then 1.
                    bytesWrite[0] = (byte)(len & 0xFF);
                    bytesWrite[1] = (byte)((len >> 8) & 0xFF);
                    fOutRecordStoreFile.write(bytesWrite, 0, 2);

                    bytesWrite = strRecordName.getBytes();
                    fOutRecordStoreFile.write(bytesWrite, 0, bytesWrite.length);
                }

                    fOutRecordStoreFile.close();
                }
                catch(Exception e)
                {
                    Log.e("RECORDSTORE ERROR:", "Record " + e.getMessage());
                }

            }
        }
		
		try
		{
			FileInputStream fInRecordStoreFile =
				Utils.getContext().openFileInput(recordName);
			numRecords = (byte)fInRecordStoreFile.read();
			fInRecordStoreFile.close();
		}
		catch(Exception e)
		{
			try
			{
				// Only this branch creates a missing index, with a single zero byte as the count.
				if (createIfNecessary)
				{
					FileOutputStream fOutRecordStoreFile = Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
					fOutRecordStoreFile.write(0);
					numRecords = 0;
					fOutRecordStoreFile.close();
				}
				else
				{
					if (Utils.debugEnabled)
						Log.e("RECORDSTORE","RMS doesnt exist and will not be created. try openRecordstore(name,   true   ) to force creation");

					throwException = true;
				}
			}
			catch(Exception erro)
			{
				if (Utils.debugEnabled)
					Log.e("RECORDSTORE ERROR:","openRecordStore FAILED");
			}
			
			if (Utils.debugEnabled)
				Log.d("Recordstore: ", "File doesnt exist. creating one.");
		}
        if (throwException)
            throw new RecordStoreNotFoundException();
	}
    // ==============
    // Get And delete Record Name
    // ==============
    public static void deleteAllDemoRecords() throws
                 RecordStoreException, RecordStoreNotFoundException
    {
        // Reloads the registry file into the Vector, deletes each listed store, then clears the
        // Vector and removes the registry file. If the registry cannot be opened, the error is
        // logged and the names already in the Vector are used instead.
        try {
                 FileInputStream fInRecordStoreFile;
                 fInRecordStoreFile = Utils.getContext().openFileInput(strRecordAllNames);

	    	     byte bytesRead[];
    		     // available() is taken once as the file length, and the loop reads entries until
    		     // offset reaches it.
    		     int available = fInRecordStoreFile.available();
	    	     int offset = 0;
                 int len;
                 String strRecordName;

                 s_vecRecordName.removeAllElements();

                 while (offset < available)
                 {
                      bytesRead = new byte[2];
                      fInRecordStoreFile.read(bytesRead, 0, 2);

                      // Rebuilds the length from the two bytes that the constructor writes low
                      // byte first.
                      len = ((int)bytesRead[0] | ((int)bytesRead[1] << 8));
                      bytesRead = new byte[len];
                      fInRecordStoreFile.read(bytesRead, 0, len);

                      strRecordName = new String(bytesRead, 0, len);
                      s_vecRecordName.addElement(strRecordName);
                      // Each entry takes two length bytes plus the name, so a 5-character name
                      // moves offset by 7.
                      offset += (2 + len);
                 }
                 fInRecordStoreFile.close();
        }
                catch(Exception e)
                {
                     Log.e("RECORDSTORE ERROR:", "Record AAAAAAAAAAAAAAAA " + e.getMessage());
                }
              int i, size;
              String strRecordName;
              size = s_vecRecordName.size();
              // =============================
              for (i = 0; i < size; i++)
              {
                strRecordName = (String)s_vecRecordName.elementAt(i);
                try
                {
                    // Each store is deleted on its own; a failure is printed and the loop goes on
                    // to the next name.
                    deleteRecordStore(strRecordName);
                }catch (Exception e)
                {
                     e.printStackTrace();
                }
              }

              // =============================
              for (i = 0; i < size; i++)
              {
                strRecordName = (String)s_vecRecordName.elementAt(i);
                try
                {
                   // The second pass calls deleteRecordStore again for each name; stores removed
                   // in the first pass no longer open, and their exceptions are printed.
                   deleteRecordStore(strRecordName);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
              }

              try
              {
                  s_vecRecordName.removeAllElements();
                  // Removing the registry file and emptying the Vector leaves no names for a later
                  // call; failures here are ignored.
                  Utils.getContext().getFileStreamPath(strRecordAllNames).delete();
              }catch (Exception e)
              {

              }
    }

    /**
     * Opens the store without creating it, so a missing index makes this throw
     * RecordStoreNotFoundException. It then deletes record files 1 to the count, and finally the
     * index file.
     */
    public static void deleteRecordStore(String name) throws RecordStoreException,
            RecordStoreNotFoundException
	{
	    if (Utils.debugEnabled)
	        Log.d("Recordstore: ", "RecordStore: deleteRecordStore("+name+")");
		
		RecordStore rs = openRecordStore(name, false);
		if(rs != null)
		{
			try
			{
				// Refreshes numRecords from the index so that the loop covers each id addRecord
				// handed out.
				rs.getNumberOfRecords();
				for(int i = 0; i < rs.numRecords; i++)
				{
					try
					{
						// Ids start at 1, so loop index i maps to record i+1; records already
						// deleted fail here and are only logged.
						rs.deleteRecord(i+1);
					}
					catch (Exception e)
					{
						if (Utils.debugEnabled)
							Log.e("deleteRecordStore", "error deleting record "+i+" - "+e);
					}
				}
			}
			catch (Exception e)
			{
				if (Utils.debugEnabled)
					Log.e("deleteRecordStore", "error deleting recordStore - "+e);
			}
			// closeRecordStore does nothing, so the index file can be removed right after it.
			rs.closeRecordStore();
			
			//now delete the recordstore file
			try
			{
				// delete() returns false for a missing file, which becomes a RecordStoreException;
				// that throw lands in the catch below, which raises one with the same message.
				if(!Utils.getContext().getFileStreamPath(rs.recordName).delete())
					throw new RecordStoreException("Can't delete file "+rs.recordName);
			}
			catch (Exception err)
			{
				throw new RecordStoreException("Can't delete file "+rs.recordName);
			}
		}
	}

	/**
	 * Runs the constructor and, if it reports a missing store, throws a fresh
	 * RecordStoreNotFoundException with no message. Failures while creating the index are only
	 * logged inside the constructor, so a store object is still returned.
	 */
	public static RecordStore openRecordStore(String name, boolean createIfNecessary)
		 throws RecordStoreException, RecordStoreFullException, RecordStoreNotFoundException
	{
		if (Utils.debugEnabled)
            Log.d("Recordstore: ", "RecordStore: open RecordStore("+name+","+createIfNecessary+")");

		RecordStoreNotFoundException ex=null;

		RecordStore m_instance = null;
		
		try
		{
			m_instance = new RecordStore(name,createIfNecessary);
		}
		catch (RecordStoreNotFoundException e1)
		{
			if (Utils.debugEnabled)
				Log.e("RMS WRAPPER","RecordStoreNotFoundException Thrown");
			ex = new RecordStoreNotFoundException();
		}
        if(ex!=null)
        {
            if (Utils.debugEnabled)
                Log.e("RMS WRAPPER","RecordStoreNotFoundException Thrown to GAME");
            throw ex;
        }
			
		return m_instance;
	}

	/**
	 * Returns null for every call; name, mode and writable are ignored.
	 */
	public static RecordStore openRecordStore(String name, boolean createIfNecessary, int authmode,
		boolean writable) throws RecordStoreException, RecordStoreFullException, RecordStoreNotFoundException
	{
		return null;
	}

	/**
	 * Returns null; stores of other suites are not looked up.
	 */
	public static RecordStore openRecordStore(String recordStoreName, String vendorName, String suiteName)
		 throws RecordStoreException, RecordStoreNotFoundException
	{
		return null;
	}

	/**
	 * Does nothing, since no access mode is kept.
	 */
	public void setMode(int authmode, boolean writable) throws RecordStoreException
	{
	}

	/**
	 * Does nothing: no field holds a stream between calls, because each method opens and closes
	 * its own files, and the object stays usable after this call.
	 */
	public void closeRecordStore() throws RecordStoreNotOpenException, RecordStoreException
	{
	}

	/**
	 * Returns null; store names are not listed from disk.
	 */
	public static String[] listRecordStores()
	{
		return null;
	}

	/**
	 * Returns null rather than recordName.
	 */
	public String getName() throws RecordStoreNotOpenException
	{
		return null;
	}

	/**
	 * The version is not tracked and reads as 0.
	 */
	public int getVersion() throws RecordStoreNotOpenException
	{
		return 0;
	}

	/**
	 * Rereads the count from the index on each call, so writes by other instances of the same
	 * store show up. In blocked demo mode it reports 0 without touching files. The count includes
	 * deleted ids, because deleteRecord leaves the index as it is.
	 */
	public int getNumRecords() throws RecordStoreNotOpenException
	{
        if (MIDlet.m_isDemo && MIDlet.m_isBlockRecordStore)
            return 0;

        if (Utils.debugEnabled)
            Log.d("Recordstore: ", "RecordStore: getNumRecords()");
        try
		{
			getNumberOfRecords();
		}
		catch (Exception e)
		{
			// A missing or unreadable index surfaces as RecordStoreNotOpenException carrying the
			// text of the read error.
			throw new RecordStoreNotOpenException(e.toString());
		}
		
		return numRecords;
	}

	/**
	 * Size is not tracked and reads as 0; the same holds for getSizeAvailable and getLastModified
	 * below.
	 */
	public int getSize() throws RecordStoreNotOpenException
	{
		return 0;
	}

	public int getSizeAvailable() throws RecordStoreNotOpenException
	{
		return 0;
	}

	public long getLastModified() throws RecordStoreNotOpenException
	{
		return 0;
	}

	/**
	 * Listeners are not stored, so none are notified of changes.
	 */
	public void addRecordListener(RecordListener listener)
	{
	}

	/**
	 * There is nothing to remove, as addRecordListener keeps nothing.
	 */
	public void removeRecordListener(RecordListener listener)
	{
	}

	/**
	 * Returns 0; the id that addRecord will assign is numRecords + 1.
	 */
	public int getNextRecordID() throws RecordStoreNotOpenException, RecordStoreException
	{
		return 0;
	}

	/**
	 * Appends a record under id count+1 and returns that id. It returns 0 without writing in
	 * blocked demo mode or when the index cannot be read. Example: with a count of 2 and numBytes
	 * 5, file name_3 gets bytes 3, 0, 0, 0, 5 and the data, the index becomes 3, and 3 is
	 * returned.
	 */
	public int addRecord(byte[] data, int offset, int numBytes) throws
	    RecordStoreNotOpenException, RecordStoreException, RecordStoreFullException
	{
        int r = 0;

        if (MIDlet.m_isDemo && MIDlet.m_isBlockRecordStore)
        {
            return r;
        }

	    if (Utils.debugEnabled)
			Log.d("Recordstore: ", "RecordStore: addRecord(offset:"+offset+", numBytes:"+numBytes+")");
		
		try
		{
			// The count is reread so that the new id follows what is on disk, not a stale cached
			// value.
			getNumberOfRecords();
		}
		catch(Exception e)
		{
			if (Utils.debugEnabled)
				Log.e("RecordStore ERROR", "the game is trying to do a addRecord on a non existing file!!");
			return r;
		}
		
		FileOutputStream fOutRecordStoreFile = null;

		try
		{
			recordNumber = numRecords +1;
			saveRecordNumber(recordNumber, data, offset, numBytes);
			// Opening the output truncates the index, so it is opened only once the record file
			// is written; if saveRecordNumber fails, the index keeps its count.
			fOutRecordStoreFile = Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);
			// The index holds the new count in one byte, because write(int) stores only the low
			// eight bits.
			fOutRecordStoreFile.write(numRecords+1);
		}
		catch (Exception e)
		{
			if (Utils.debugEnabled)
				Log.e("RECORDSTORE ERROR:","addRecord FAILED");
			// A failure in either write surfaces as RecordStoreException, and numRecords is left
			// unchanged.
			throw new RecordStoreException(e.toString());
		}
		finally
		{
			if (fOutRecordStoreFile != null)
			{
				try
				{
					fOutRecordStoreFile.close();
				}
				catch (IOException e)
				{
					
				}
			}
		}
		
		// Reached only after both writes succeeded.
		numRecords = recordNumber;
		r = recordNumber;
		
		return r;
	}
	
	/**
	 * Writes or replaces file name_recId with the id byte, the length as four big-endian bytes,
	 * then numBytes of data from offset; getRecordSize(FileInputStream) reads this header back.
	 */
	private void saveRecordNumber(int recId, byte[] data, int offset, int numBytes) throws Exception
	{
        if (	(MIDlet.m_isDemo && MIDlet.m_isBlockRecordStore)	)
            return;

        if (Utils.debugEnabled)
            Log.d("Recordstore: ", "RecordStore: saveRecordNumber()");
            FileOutputStream fOutRecordStoreFile = null;
            try
            {
			fOutRecordStoreFile = Utils.getContext().openFileOutput(recordName+"_"+recId, Context.MODE_PRIVATE);
			fOutRecordStoreFile.write(recId);
			byte[] tempSize = new byte[4];
			recordSize = numBytes;
			// Example: numBytes 300 is stored as 0, 0, 1, 44.
			tempSize[0]=(byte)(recordSize>>24);
			tempSize[1]=(byte)(recordSize>>16);
			tempSize[2]=(byte)(recordSize>>8);
			tempSize[3]=(byte)(recordSize);
			fOutRecordStoreFile.write(tempSize);
			// data must hold numBytes bytes from offset, or write throws
			// IndexOutOfBoundsException, which reaches the caller.
			fOutRecordStoreFile.write(data, offset, numBytes);
		}
		catch (Exception e)
		{
			// The exception is rethrown so callers can wrap it, and the finally block still closes
			// the file.
			throw e;
		}
		finally
		{
			if (fOutRecordStoreFile != null)
			{
				try
				{
					fOutRecordStoreFile.close();
				}
				catch (IOException e)
				{
					
				}
			}
		}
	}

	/**
	 * Reads the count from the first byte of the index; an empty file makes read() return -1,
	 * which is taken as 0. A missing file throws FileNotFoundException, which callers use to
	 * detect a store with no index.
	 */
	private void getNumberOfRecords() throws FileNotFoundException, IOException
	{
		if (Utils.debugEnabled)
			Log.d("Recordstore: ", "RecordStore: getNumberOfRecords()");
		FileInputStream fInRecordStoreFile = Utils.getContext().openFileInput(recordName);
		numRecords = fInRecordStoreFile.read();
		if (numRecords < 0) 
			numRecords = 0;
		fInRecordStoreFile.close();
	}

	/**
	 * Removes only the record file and leaves the index count as it is, so later ids keep counting
	 * upward and the enumeration skips the gap. For a missing file, delete() returns false and the
	 * call ends in RecordStoreException.
	 */
	public void deleteRecord(int recordId) throws RecordStoreNotOpenException,
			 InvalidRecordIDException, RecordStoreException
	 {
        if (Utils.debugEnabled)
            Log.d("Recordstore: ", "RecordStore: deleteRecord()");
	 
	 	try
		{
			if(!Utils.getContext().getFileStreamPath(recordName+"_"+recordId).delete())
				throw new RecordStoreException("Can't delete file "+recordName+"_"+recordId);
		}
		catch (Exception e)
		{
			throw new RecordStoreException("Can't delete file "+recordName+"_"+recordId);
		}	
	 }

	 /**
	  * Reads just the header of name_recordId: the id byte is skipped and the length decoded. A
	  * missing file or a bad length ends in RecordStoreNotFoundException.
	  */
	 public int getRecordSize(int recordId) throws RecordStoreNotOpenException,
              InvalidRecordIDException, RecordStoreException
	 {
		if (Utils.debugEnabled)
			Log.d("Recordstore: ", "RecordStore: getRecordSize()");

		 boolean throwException = false;
		 // This local shadows the recordSize field, which stays unchanged here.
		 int recordSize = 0;
		 try
		 {
			 FileInputStream fInRecordStoreFile =
				 Utils.getContext().openFileInput(recordName+"_"+recordId);
			 // skip the stored record id
			 fInRecordStoreFile.read();

			 recordSize = getRecordSize(fInRecordStoreFile);
			 fInRecordStoreFile.close();
		 }
		 catch(Exception e)
		 {
			 throwException = true;
		 }
		 if (throwException)
			 throw new RecordStoreNotFoundException();

		 return recordSize;
	 }

	 /**
	  * Returns the size of the record copied into buffer; a missing or unreadable record throws
	  * InvalidRecordIDException.
	  */
	 public int getRecord (int recordToGet, byte[] buffer, int copyFromPos) throws
	    RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException
	 {
        int r = 0;

        if (MIDlet.m_isDemo && MIDlet.m_isBlockRecordStore)
        {
            return r;
        }

	    if (Utils.debugEnabled)
			Log.d("Recordstore: ", "RecordStore: getRecord()");
		
		try
		{
			FileInputStream fInRecordStoreFile =
				Utils.getContext().openFileInput(recordName+"_"+recordToGet);
			// The stored id byte is read only to move past it to the length; recordNumber takes
			// its value.
			recordNumber = (byte)fInRecordStoreFile.read();
			recordSize = getRecordSize(fInRecordStoreFile);
			
			// getRecordSize has already checked that recordSize bytes remain in the file.
			byte[] tempBuffer = new byte[recordSize];
			
			fInRecordStoreFile.read(tempBuffer, 0, recordSize);
			fInRecordStoreFile.close();
			// Throws ArrayIndexOutOfBoundsException if buffer lacks room past copyFromPos.
			System.arraycopy(tempBuffer, 0, buffer, copyFromPos, recordSize);
		}
		catch (IOException e)
		{
			if (Utils.debugEnabled)
				Log.e("RECORDSTORE ERROR:","getRecord FAILED");
			// A missing file throws FileNotFoundException, which is an IOException, so an unknown
			// id comes out as InvalidRecordIDException.
			throw new InvalidRecordIDException(e.toString());
		}

		r = recordSize;
		
		return r;
	 }

	 /**
	  * Returns a new array holding the record's data, or null when the file is missing or its
	  * header is bad; neither case throws.
	  */
	 public byte[] getRecord (int recordToGet) throws RecordStoreNotOpenException,
	 	 InvalidRecordIDException, RecordStoreException
	 {
		 byte[] data = null;
		 
		 try
		 {
			if (Utils.debugEnabled)
				 Log.d("Recordstore: ", "RecordStore: getRecord("+recordToGet+")");
			FileInputStream fInRecordStoreFile =
				Utils.getContext().openFileInput(recordName+"_"+recordToGet);
			recordNumber = (byte)fInRecordStoreFile.read();
			recordSize = getRecordSize(fInRecordStoreFile);
			data = new byte[recordSize];
			fInRecordStoreFile.read(data, 0 ,recordSize);
			fInRecordStoreFile.close();
		 }
		 catch (Exception e)
		 {
			 if (Utils.debugEnabled)
				 Log.e("RECORDSTORE ERROR:","getRecord FAILED");
			 data = null;
		 }

		 return data;
	 }

	 /**
	  * Decodes the four big-endian length bytes that follow the id byte; for example, 0, 0, 1, 44
	  * gives 300. The length must not exceed the bytes left in the stream, so a truncated file is
	  * rejected instead of yielding a short record.
	  */
	 private int getRecordSize(FileInputStream fInRecordStoreFile)
		 throws IOException
	 {
		byte[] size = new byte[4];	
		for(int i=0;i<size.length;i++)
			size[i] = (byte)fInRecordStoreFile.read();
		int returnSize = ((size[0] & 0xff) << 24) | ((size[1] & 0xff) << 16)
						| ((size[2] & 0xff) << 8)  | (size[3] & 0xff);
		if (returnSize < 0 || returnSize > fInRecordStoreFile.available())
			throw new IOException("Invalid record size " + returnSize);
		return returnSize;
	 }

	 /**
	  * Replaces the data of record recordToSet and keeps the count. It does nothing, without
	  * throwing, when the index is missing or holds 0 records.
	  */
	 public void setRecord(int recordToSet, byte[] newData, int offset, int numBytes)
		 throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException,
		RecordStoreFullException
	 {
		try
		{
			getNumberOfRecords();
			if (numRecords<=0)
			{
				if (Utils.debugEnabled)
					Log.e("RecordStore ERROR", "There are no records on the file. please use AddRecord to add the first record.");
				return;
			}
		}
		catch(Exception e)
		{
			if (Utils.debugEnabled)
				Log.e("RecordStore ERROR", "the game is trying to do a setRecord on a non existing file!!");
			return;
		}
		
		FileOutputStream fOutRecordStoreFile = null;

		try
		{
			// Opening the index truncates it, so the count read above is written back at once,
			// before the record file is replaced.
			fOutRecordStoreFile = Utils.getContext().openFileOutput(recordName, Context.MODE_PRIVATE);	
			fOutRecordStoreFile.write(numRecords);
			// recordToSet is not checked against the count; file name_recordToSet is created or
			// overwritten with the new header and data.
			saveRecordNumber(recordToSet, newData, offset, numBytes);	
		}
		catch (Exception e)
		{
			throw new RecordStoreException(e.toString());
		}
		finally
		{
			if (fOutRecordStoreFile != null)
			{
				try
				{
					fOutRecordStoreFile.close();
				}
				catch (Exception e)
				{
					
				}
			}
		}
	 }

	/**
	 * Returns an enumeration over ids 1 to the count that still have a record file, in ascending
	 * id order; filter, comparator and keepUpdated have no effect.
	 */
	public RecordEnumeration enumerateRecords(RecordFilter filter,
				 RecordComparator comparator, boolean keepUpdated)
				 throws RecordStoreNotOpenException
	{
		return new RecordEnumerationImpl(this, filter, comparator, keepUpdated);
	}

    /**
     * Walks record ids by probing for their files: currentRecordId is the last id returned,
     * idxEnum counts net forward steps, and numRecordsInEnum caches how many record files exist.
     * nextRecordId reads rs.numRecords directly, so its bound is the count the store last read
     * from its index.
     */
    private static class RecordEnumerationImpl implements RecordEnumeration
    {
        RecordStore rs;
        /**
         * -1 means not counted yet; after the first call the count is kept until rebuild.
         */
        int numRecordsInEnum = -1;
        int currentRecordId = 0; //id of the record last returned by the enumeration
        /**
         * Forward steps minus backward steps; hasNextElement compares it with numRecords() and
         * hasPreviousElement compares it with 0.
         */
        int idxEnum;

        public RecordEnumerationImpl(RecordStore recordstore, RecordFilter filter,
                RecordComparator comparator, boolean keepUpdated)
        {
            if((filter!=null || comparator!=null) && Utils.debugEnabled)
                Log.w("RecordEnumeration: ", "RecordFilter and RecordComparator are not implemented in android wrapper!");
            rs = recordstore;

            reset();
        }

        /**
         * Counts the records of the store that still have a record file
         * (recordName_<id>); deleted records are not counted.
         */
        @Override
        public int numRecords()
        {
            if (numRecordsInEnum < 0)
            {
                numRecordsInEnum = 0;

                try
                {
                    // getNumRecords rereads the index and also refreshes rs.numRecords, which
                    // nextRecordId uses as its bound.
                    int numRecordsInRS = rs.getNumRecords();
                    for (int i = 1; i <= numRecordsInRS; i++)
                    {
                        // Example: a count of 4 with files 1, 3 and 4 gives 3.
                        if (existsRecordFile(i))
                            numRecordsInEnum++;
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // A read failure counts as no records, and this 0 is cached until rebuild.
                    numRecordsInEnum = 0;
                }
            }

            return numRecordsInEnum;
        }

        /**
         * True when file name_recordId exists in the app's files directory.
         */
        private boolean existsRecordFile(int recordId)
        {
            File f = Utils.getContext().getFileStreamPath(rs.recordName + "_" + recordId);
            if (f == null)
                return false;
            else
                return f.exists();
        }

        @Override
        public byte[] nextRecord() throws InvalidRecordIDException,
                                          RecordStoreNotOpenException,
                                          RecordStoreException
        {
            // The position moves first, so if getRecord then returns null, the position has still
            // advanced.
            int recordId = nextRecordId();
            return rs.getRecord(recordId);
        }

        @Override
        public int nextRecordId() throws InvalidRecordIDException
        {
            //check if next record to current exists
            int i;
            int nextId = currentRecordId + 1;
            boolean bExists = false;
            // Fast path for the adjacent id; otherwise the scan below starts one past it. Example:
            // count 4, files 1, 3 and 4, current 1: id 2 is missing, so the loop finds 3.
            if (nextId <= rs.numRecords)
            {
                bExists = existsRecordFile(nextId);
                if (bExists)
                {
                    idxEnum++;
                    currentRecordId = nextId;
                    return nextId;
                }
                else
                    i = nextId + 1;
            }
            else
                i = nextId;


            for (; i <= rs.numRecords; i++)
            {
                bExists = existsRecordFile(i);
                if (bExists)
                {
                    idxEnum++;
                    currentRecordId = i;
                    return i;
                }
            }
            
            // When nothing remains, i is the first id past the count, or nextId if that is higher,
            // and the position stays unchanged.
            throw new InvalidRecordIDException("id: "+i);
        }

        @Override
        public byte[] previousRecord()
                throws InvalidRecordIDException, RecordStoreNotOpenException, RecordStoreException
        {
            int recordId = previousRecordId();
            return rs.getRecord(recordId);
        }

        @Override
        public int previousRecordId() throws InvalidRecordIDException
        {
            // Scans down from the id before the current one; at the start, with current 0 or 1,
            // nothing lies below and the exception is thrown.
            int prevId = currentRecordId - 1;
            if ((prevId > 0) && existsRecordFile(prevId))
            {
                idxEnum--;
                currentRecordId = prevId;

                return prevId;
            }
            else
            {
                // The loop checks prevId again before going lower. Example: current 3, file 2
                // missing and file 1 present, returns 1.
                int i = prevId;
                for (; i > 0; i--)
                {
                    if (existsRecordFile(i))
                    {
                        idxEnum--;
                        currentRecordId = i;

                        return i;
                    }
                }
            
                // i is 0 or below here, and the position and idxEnum are unchanged.
                throw new InvalidRecordIDException("id: "+i);
            }
        }

        @Override
        public void destroy()
        {
            // nothing to do
        }

        @Override
        public void keepUpdated(boolean keepUpdated)
        {
            // not supported
        }

        @Override
        public boolean isKeptUpdated()
        {
            return false;
        }

        @Override
        public boolean hasNextElement()
        {
            // numRecords() counts the existing files once and caches the result, so records added
            // after that are not seen until rebuild.
            return idxEnum < numRecords();
        }

        @Override
        public boolean hasPreviousElement()
        {
            return idxEnum > 0;
        }

        @Override
        public void reset()
        {
            // Both the step counter and the last id are reset, so iteration starts again at 1.
            idxEnum = 0;
            currentRecordId = 0;
        }

        @Override
        public void rebuild()
        {
            // Clearing the cache makes the next numRecords() call count the record files again.
            numRecordsInEnum = -1;
            reset();
        }
    }
}
