/*
 * Defines the workflow engine's stored codes: single-character state and type codes, integer bit
 * masks for row filters, authority and licenses, integer enumerations, and fixed ID and name
 * strings, together with static check methods that return true only when a value is one of a
 * family's listed codes. The check methods do not call one another and keep no state, so they can
 * be called in any order from any thread. The only fields built at class initialization rather
 * than fixed at compile time are PRESETFILTER_PROCESS_INSTANCE, which constructs an HWFilter, and
 * the non-final FOLDERID_TOOL_* ints. Final primitive and String constants are copied into the
 * callers' compiled code, so changing one means recompiling every caller.
 */
package com.hs.bf.wf.jo;

/**
 * All members are static, so callers use them through the class name; the implicit public
 * constructor is the only way to make an instance, and an instance holds nothing.
 */
public class HWConstant
{

    /**
     * Row filter values are single bits (1, 2, 4, 8) so that several can be OR-ed into one mask
     * and tested with AND.
     */
    public static final int FILTER_NORMAL = 1;
    public static final int FILTER_ADDED = 2;
    public static final int FILTER_MODIFIED = 4;
    public static final int FILTER_DELETED = 8;
    /**
     * 15 = 1|2|4|8, so every row filter bit is set.
     */
    public static final int FILTER_ALL = 15;
    /**
     * 14 = 2|4|8: every bit except FILTER_NORMAL, that is, added, modified and deleted rows
     * together.
     */
    public static final int FILTER_DIRTYROWS = 14;
    /**
     * 7 = 1|2|4: normal, added and modified rows; FILTER_DELETED (8) is left out.
     */
    public static final int FILTER_DEFAULT = 7;
    /**
     * These row markers are char values written as numbers: 78 is 'N', 65 'A', 68 'D' and 77 'M',
     * each the first letter of its constant's name.
     */
    public static final char ROW_DIRTY_NORMAL = 78;
    public static final char ROW_DIRTY_ADDED = 65;
    public static final char ROW_DIRTY_DELETED = 68;
    public static final char ROW_DIRTY_MODIFIED = 77;
    /**
     * Field-level markers are kept apart from the row markers above; they are the chars 'F' (70)
     * and 'T' (84).
     */
    public static final char FIELD_DIRTY_NORMAL = 70;
    public static final char FIELD_DIRTY_MODIFIED = 84;
    /**
     * Uses the custom "GMT+hh:mm" ID form that java.util.TimeZone.getTimeZone accepts, so it names
     * a zone with a zero offset from GMT.
     */
    public static final String GMT_TIMEZONE_ID = "GMT+00:00";
    /**
     * SimpleDateFormat pattern: four-digit year, month and day joined by slashes, then a 24-hour
     * clock (HH) with minutes and seconds.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";
    /**
     * The same pattern followed by z, which SimpleDateFormat writes as a general time zone name
     * such as GMT, so text in this form carries its zone.
     */
    public static final String SERVER_DATE_FORMAT_WITH_TIMEZONE = "yyyy/MM/dd HH:mm:ss z";
    public static final char NEW_MEMBER = 14;
    public static final String NEW_USER = "_USER";
    public static final String NEW_GROUP = "_GROP";
    public static final String NEW_DEPT = "_DEPT";
    /**
     * These IDs pair by suffix with the display names at LICENSE_STR_* and with the LICENSETYPE_*
     * bits; nothing in this class maps one to another, so callers must keep the three lists in
     * step.
     */
    public static final String ID_LICENSE_STR_SYS_ADMIN = "licsgrp001";
    public static final String ID_LICENSE_STR_GEN_ADMIN = "licsgrp002";
    public static final String ID_LICENSE_STR_DESIGNER = "licsgrp003";
    public static final String ID_LICENSE_STR_USER = "licsgrp004";
    public static final String ID_LICENSE_STR_OFFICEENGINE_USER = "licsgrp005";
    public static final String LICENSE_STR_SYS_ADMIN = "System Administrator";
    public static final String LICENSE_STR_GEN_ADMIN = "General Administrator";
    public static final String LICENSE_STR_DESIGNER = "Designer";
    public static final String LICENSE_STR_USER = "User";
    public static final String LICENSE_STR_OFFICEENGINE_USER = "OfficeEngine User";
    /**
     * The zero NOTASSIGNED code used by this and several later families equals the default value
     * of an uninitialized char field, so a new object's char field reads as NOTASSIGNED until it
     * is set.
     */
    public static final char ORGSTATE_NOTASSIGNED = 0;
    public static final char ORGSTATE_NORMAL = 78;
    public static final char ORGSTATE_LOCKED = 76;
    public static final char ORGSTATE_DISABLED = 68;
    public static final char ORGSTATE_CLOSED = 67;
    /**
     * Thirteen participant type constants share twelve distinct values; checkParticipantType
     * accepts all of them.
     */
    public static final char PRTCPTYPE_NOTASSIGNED = 0;
    public static final char PRTCPTYPE_SYSTEMACCOUNT = 77;
    public static final char PRTCPTYPE_DEPARTMENT = 68;
    public static final char PRTCPTYPE_HUMAN = 85;
    public static final char PRTCPTYPE_SERVERUSER = 83;
    public static final char PRTCPTYPE_USERGROUP = 71;
    public static final char PRTCPTYPE_AUTHORITYGROUP = 65;
    public static final char PRTCPTYPE_USERGROUPHIERARCHY = 72;
    /**
     * Has the same value, 82, as PRTCPTYPE_ROLE on the next line, so a stored participant type of
     * 82 matches both constants and code comparing against either one gets the same result.
     */
    public static final char PRTCPTYPE_RELEVANTDATA = 82;
    public static final char PRTCPTYPE_ROLE = 82;
    public static final char PRTCPTYPE_RULE = 76;
    public static final char PRTCPTYPE_VBSCRIPT = 66;
    public static final char PRTCPTYPE_JSCRIPT = 74;
    /**
     * These inherit codes are not accepted by checkInheritType, which covers INHERITTYPE_* only:
     * 78 passes, but 73 and 80 return false.
     */
    public static final char AUTHORITYGROUPINHERITTYPE_INHERIT = 73;
    public static final char AUTHORITYGROUPINHERITTYPE_INHERITPLUS = 80;
    public static final char AUTHORITYGROUPINHERITTYPE_EXPLICIT = 78;
    /**
     * Accepted by checkInheritType; this family has no zero NOTASSIGNED code, so 0 fails the
     * check.
     */
    public static final char INHERITTYPE_NONE = 78;
    public static final char INHERITTYPE_USER = 85;
    public static final char INHERITTYPE_MANAGER = 77;
    public static final char INHERITTYPE_BOTH = 66;
    /**
     * checkParticipantAssignRule accepts exactly these three codes.
     */
    public static final char ASSIGNRULE_ONE = 79;
    public static final char ASSIGNRULE_ALL = 65;
    public static final char ASSIGNRULE_MIN = 77;
    public static final char PRTCPKIND_PARTICIPANT = 80;
    public static final char PRTCPKIND_CANDIDATE = 67;
    /**
     * Declared as int, unlike most code families here, but checkDayType takes a char, and Java
     * does not narrow an int argument to char on its own, so callers must cast, as in
     * checkDayType((char) DAYTYPE_HALFDAY).
     */
    public static final int DAYTYPE_ALL = 0;
    public static final int DAYTYPE_HALFDAY = 80;
    public static final int DAYTYPE_HOLYDAY = 72;
    public static final int DAYTYPE_WORKINGDAY = 87;
    /**
     * The letters of NOTSTART, RUNNING, SUSPENDED, REJECTED, ERROR, OVERDUERUNNING and DEAD ('N',
     * 'R', 'S', 'J', 'E', 'V', 'D') are the ones listed in PRESETFILTER_PROCESS_INSTANCE.
     */
    public static final char PROCSTATE_NOTASSIGNED = 0;
    public static final char PROCSTATE_NOTSTART = 78;
    public static final char PROCSTATE_RUNNING = 82;
    public static final char PROCSTATE_SUSPENDED = 83;
    public static final char PROCSTATE_ABORTED = 65;
    public static final char PROCSTATE_TERMINATED = 84;
    public static final char PROCSTATE_COMPLETE = 67;
    public static final char PROCSTATE_DEAD = 68;
    public static final char PROCSTATE_REJECTED = 74;
    public static final char PROCSTATE_ERROR = 69;
    public static final char PROCSTATE_OVERDUERUNNING = 86;
    /**
     * This family has no zero NOTASSIGNED code, and checkDeadlineType returns false for 0.
     */
    public static final char DEADLINETYPE_UNLIMITED = 85;
    public static final char DEADLINETYPE_FROMWORKITEMCREATION = 67;
    public static final char DEADLINETYPE_FROMWORKITEMREAD = 86;
    public static final char DEADLINETYPE_HOUR = 72;
    public static final char DEADLINETYPE_DAY = 68;
    public static final char DEADLINETYPE_WEEK = 87;
    public static final char DEADLINETYPE_MONTH = 77;
    public static final char DEADLINETYPE_YEAR = 89;
    public static final char DEADLINETYPE_QUARTER = 81;
    public static final char DEADLINETYPE_HALF = 65;
    public static final char DEADLINETYPE_RELEVANTDATA = 82;
    /**
     * checkJoinType accepts 0 and these three codes.
     */
    public static final char JOINTYPE_NOTASSIGNED = 0;
    public static final char JOINTYPE_AND = 65;
    public static final char JOINTYPE_OR = 79;
    public static final char JOINTYPE_XOR = 88;
    /**
     * Every state name shared with PROCSTATE_* has the same value here, so such a code keeps its
     * meaning when copied between a process and an activity; WAITING (87) exists only here and
     * fails checkProcessState.
     */
    public static final char ACTIVITYSTATE_NOTASSIGNED = 0;
    public static final char ACTIVITYSTATE_NOTSTART = 78;
    public static final char ACTIVITYSTATE_RUNNING = 82;
    public static final char ACTIVITYSTATE_SUSPENDED = 83;
    public static final char ACTIVITYSTATE_ABORTED = 65;
    public static final char ACTIVITYSTATE_TERMINATED = 84;
    public static final char ACTIVITYSTATE_COMPLETE = 67;
    public static final char ACTIVITYSTATE_DEAD = 68;
    public static final char ACTIVITYSTATE_REJECTED = 74;
    public static final char ACTIVITYSTATE_OVERDUERUNNING = 86;
    public static final char ACTIVITYSTATE_WAITING = 87;
    public static final char ACTIVITYSTATE_ERROR = 69;
    /**
     * No zero code in this family; checkSubProcessType rejects 0.
     */
    public static final char SUBPROCTYPE_NONE = 78;
    public static final char SUBPROCTYPE_ASYNC = 65;
    public static final char SUBPROCTYPE_SYNC = 83;
    public static final char SUBPROCTYPE_MANUALASYNC = 66;
    public static final char SUBPROCTYPE_MANUALSYNC = 84;
    /**
     * checkTransitionType accepts 0 and all six of these codes.
     */
    public static final char TRANSITIONTYPE_NOTASSIGNED = 0;
    public static final char TRANSITIONTYPE_NORMAL = 78;
    public static final char TRANSITIONTYPE_LOOP = 76;
    public static final char TRANSITIONTYPE_REJECT = 82;
    public static final char TRANSITIONTYPE_EXCEPTION = 69;
    public static final char TRANSITIONTYPE_EXCEPTIONLOOP = 88;
    public static final char TRANSITIONTYPE_SKIP = 83;
    /**
     * Except for ADHOC, the letters used here ('S', 'V', 'E', 'M', 'B', 'G', 'P', 'C', 'W', 'Q')
     * reappear as the TMPLTOBJSUBTYPE_* codes further down.
     */
    public static final char ACTIVITYTYPE_NOTASSIGNED = 0;
    public static final char ACTIVITYTYPE_START = 83;
    public static final char ACTIVITYTYPE_INTERMEDIATE = 86;
    public static final char ACTIVITYTYPE_END = 69;
    public static final char ACTIVITYTYPE_MAIL = 77;
    public static final char ACTIVITYTYPE_SUBPROC = 66;
    public static final char ACTIVITYTYPE_AGENT = 71;
    public static final char ACTIVITYTYPE_APPLICATION = 80;
    public static final char ACTIVITYTYPE_CONNNECTOR = 67;
    public static final char ACTIVITYTYPE_WAIT = 87;
    public static final char ACTIVITYTYPE_SQL = 81;
    public static final char ACTIVITYTYPE_ADHOC = 82;
    /**
     * INTYPE and OUTTYPE each have a zero code and a check method that accepts it.
     */
    public static final char INTYPE_NOTASSIGNED = 0;
    public static final char INTYPE_GETCURRENT = 67;
    public static final char INTYPE_GETPARENTPROCESS = 80;
    public static final char INTYPE_GETSUBPROCESS = 83;
    public static final char OUTTYPE_NOTASSIGNED = 0;
    public static final char OUTTYPE_SENDNO = 78;
    public static final char OUTTYPE_SENDSUBPROCESS = 83;
    public static final char OUTTYPE_SENDPARENTPROCESS = 80;
    public static final char OUTTYPE_SENDBOTH = 66;
    /**
     * No zero code; checkAttachmentType accepts only these six.
     */
    public static final char ATTACHTYPE_URLFILE = 85;
    public static final char ATTACHTYPE_GENERALFILE = 71;
    public static final char ATTACHTYPE_GENERALMERGE = 77;
    public static final char ATTACHTYPE_SUBGENERAL = 69;
    public static final char ATTACHTYPE_SUBGENERALMERGE = 82;
    public static final char ATTACHTYPE_SUBATTACH = 65;
    /**
     * checkPKIType accepts 0 and these four codes.
     */
    public static final char PKITYPE_NOTASSIGNED = 0;
    public static final char PKITYPE_NONE = 78;
    public static final char PKITYPE_SIGN = 83;
    public static final char PKITYPE_ENCRYPT = 69;
    public static final char PKITYPE_BOTH = 66;
    /**
     * Nine codes with no zero value; COPY (67) and LINK (76) have the same values as
     * RELDATAREF_COPY and RELDATAREF_LINK.
     */
    public static final char DMREFTYPE_LINKMODIFYTYPE = 77;
    public static final char DMREFTYPE_COPYMODIFYTYPE = 68;
    public static final char DMREFTYPE_NOTUSE = 78;
    public static final char DMREFTYPE_LINK = 76;
    public static final char DMREFTYPE_COPY = 67;
    public static final char DMREFTYPE_NORMALMETA = 79;
    public static final char DMREFTYPE_NORMALEDMS = 80;
    public static final char DMREFTYPE_NORMALMETA_ONLY = 81;
    public static final char DMREFTYPE_MOVE_TO_DM = 82;
    /**
     * checkApplicationState accepts 0 and these four codes.
     */
    public static final char APPSTATE_NOTASSIGNED = 0;
    public static final char APPSTATE_NOTRUNNING = 78;
    public static final char APPSTATE_INITDATA = 73;
    public static final char APPSTATE_RUNNING = 82;
    public static final char APPSTATE_END = 67;
    /**
     * checkApplicationType accepts all fourteen of these codes and no others, so 0 fails.
     */
    public static final char APPDEFTYPE_FORM = 70;
    public static final char APPDEFTYPE_BIZFLOWFORM = 66;
    public static final char APPDEFTYPE_DOCUMENT = 68;
    public static final char APPDEFTYPE_CLIENTAPPLICATION = 65;
    public static final char APPDEFTYPE_SERVERAPPLICATION = 80;
    public static final char APPDEFTYPE_NORMALURL = 72;
    public static final char APPDEFTYPE_SERVERURL = 82;
    public static final char APPDEFTYPE_SCRIPTURL = 83;
    public static final char APPDEFTYPE_JAVA = 74;
    public static final char APPDEFTYPE_RELEVANTDATAAPPLICATION = 86;
    public static final char APPDEFTYPE_WEBSERVICE = 87;
    public static final char APPDEFTYPE_WEBSERVICE_WSA = 88;
    public static final char APPDEFTYPE_EJB = 69;
    public static final char APPDEFTYPE_WEBMAKER = 77;
    /**
     * MANDATORYTYPE and INITOPTION have no zero code; their check methods accept only the listed
     * values.
     */
    public static final char MANDATORYTYPE_DONTCARE = 68;
    public static final char MANDATORYTYPE_WARNING = 87;
    public static final char MANDATORYTYPE_MANDATORY = 77;
    public static final char INITOPTION_OPEN = 79;
    public static final char INITOPTION_NEW = 78;
    public static final char INITOPTION_NEWLOOP = 76;
    public static final char INITOPTION_APPSYNC = 83;
    public static final char INITOPTION_APPASYNC = 65;
    /**
     * Every name shared with PROCESSVARIABLETYPE_* has the same value, and checkRelDataValueType
     * also accepts COMPLEX (88) and COMPLEXARRAY (89), which exist only in the process variable
     * family.
     */
    public static final char RELDATATYPE_NOTASSIGNED = 0;
    public static final char RELDATATYPE_STRING = 83;
    public static final char RELDATATYPE_NUMBER = 78;
    public static final char RELDATATYPE_PARTICIPANT = 80;
    public static final char RELDATATYPE_APPLICATION = 65;
    public static final char RELDATATYPE_DATE = 68;
    public static final char RELDATATYPE_FILE = 70;
    public static final char RELDATATYPE_STRINGARRAY = 84;
    public static final char RELDATATYPE_NUMBERARRAY = 79;
    public static final char RELDATATYPE_PARTICIPANTARRAY = 81;
    public static final char RELDATATYPE_APPLICATIONARRAY = 66;
    public static final char RELDATATYPE_DATEARRAY = 69;
    public static final char RELDATATYPE_FILEARRAY = 71;
    public static final char RELDATATYPE_CUSTOM = 76;
    public static final char PROCESSVARIABLETYPE_NOTASSIGNED = 0;
    public static final char PROCESSVARIABLETYPE_STRING = 83;
    public static final char PROCESSVARIABLETYPE_NUMBER = 78;
    public static final char PROCESSVARIABLETYPE_PARTICIPANT = 80;
    public static final char PROCESSVARIABLETYPE_APPLICATION = 65;
    public static final char PROCESSVARIABLETYPE_DATE = 68;
    public static final char PROCESSVARIABLETYPE_FILE = 70;
    public static final char PROCESSVARIABLETYPE_STRINGARRAY = 84;
    public static final char PROCESSVARIABLETYPE_NUMBERARRAY = 79;
    public static final char PROCESSVARIABLETYPE_PARTICIPANTARRAY = 81;
    public static final char PROCESSVARIABLETYPE_APPLICATIONARRAY = 66;
    public static final char PROCESSVARIABLETYPE_DATEARRAY = 69;
    public static final char PROCESSVARIABLETYPE_FILEARRAY = 71;
    public static final char PROCESSVARIABLETYPE_CUSTOM = 76;
    public static final char PROCESSVARIABLETYPE_COMPLEX = 88;
    public static final char PROCESSVARIABLETYPE_COMPLEXARRAY = 89;
    /**
     * The process variable scope codes below repeat these three values, so checkRelDataScope
     * serves both families.
     */
    public static final char RELDATASCOPE_GLOBAL = 71;
    public static final char RELDATASCOPE_DEFINITION = 68;
    public static final char RELDATASCOPE_INSTANCE = 73;
    public static final char PROCESSVARIABLESCOPE_GLOBAL = 71;
    public static final char PROCESSVARIABLESCOPE_DEFINITION = 68;
    public static final char PROCESSVARIABLESCOPE_INSTANCE = 73;
    public static final char RELDATAREF_COPY = 67;
    public static final char RELDATAREF_LINK = 76;
    /**
     * checkRelDataStatus accepts only these three codes; 0 fails.
     */
    public static final char RELDATASTATUS_EDITING = 69;
    public static final char RELDATASTATUS_DELETED = 68;
    public static final char RELDATASTATUS_PUBLISHED = 80;
    /**
     * checkDMIDType accepts 0, 67 and 86.
     */
    public static final char DMIDTYPE_NOTASSIGNED = 0;
    public static final char DMIDTYPE_CONSTANT = 67;
    public static final char DMIDTYPE_VARIABLE = 86;
    /**
     * checkWorkitemState accepts 0 and all twelve of these codes.
     */
    public static final char WORKITEMSTATE_NOTASSIGNED = 0;
    public static final char WORKITEMSTATE_CREATE = 73;
    public static final char WORKITEMSTATE_START = 82;
    public static final char WORKITEMSTATE_COMPLETE = 67;
    public static final char WORKITEMSTATE_ABORTED = 65;
    public static final char WORKITEMSTATE_TERMINATED = 84;
    public static final char WORKITEMSTATE_SUSPENDED = 83;
    public static final char WORKITEMSTATE_PARTIAL = 80;
    public static final char WORKITEMSTATE_DEAD = 68;
    public static final char WORKITEMSTATE_FORWARDED = 87;
    public static final char WORKITEMSTATE_OVERDUERUNNING = 86;
    public static final char WORKITEMSTATE_ONASYNC = 89;
    public static final char WORKITEMSTATE_ERROR = 69;
    /**
     * checkWorkitemCompleteOption accepts only the three non-zero codes, so NOTASSIGNED (0) fails,
     * unlike in checkWorkitemState.
     */
    public static final char WCOMPLETEOPTION_NOTASSIGNED = 0;
    public static final char WCOMPLETEOPTION_COMPLETE = 67;
    public static final char WCOMPLETEOPTION_PARTIAL = 80;
    public static final char WCOMPLETEOPTION_ADHOCACT = 65;
    /**
     * Filter operators are consecutive ints from 0 to 12, so checkFilterOperator amounts to a
     * range test.
     */
    public static final int FILTEROPERATOR_EQUAL = 0;
    public static final int FILTEROPERATOR_NOTEQUAL = 1;
    public static final int FILTEROPERATOR_GREATERTHAN = 2;
    public static final int FILTEROPERATOR_LESSTHAN = 3;
    public static final int FILTEROPERATOR_GREATERTHANEQUAL = 4;
    public static final int FILTEROPERATOR_LESSTHANEQUAL = 5;
    public static final int FILTEROPERATOR_LIKE = 6;
    public static final int FILTEROPERATOR_EXCEPT = 7;
    public static final int FILTEROPERATOR_IN = 8;
    public static final int FILTEROPERATOR_IS = 9;
    public static final int FILTEROPERATOR_ISNOT = 10;
    public static final int FILTEROPERATOR_NOTEQUALDATE = 11;
    public static final int FILTEROPERATOR_EXIST = 12;
    /**
     * checkPublicationState accepts exactly these six codes.
     */
    public static final char PUBLICATIONSTATE_EDITING = 69;
    public static final char PUBLICATIONSTATE_TESTING = 84;
    public static final char PUBLICATIONSTATE_RESUMED = 82;
    public static final char PUBLICATIONSTATE_SUSPENDED = 83;
    public static final char PUBLICATIONSTATE_PUBLISHED = 80;
    public static final char PUBLICATIONSTATE_PUBLISHABLE = 79;
    /**
     * checkMemberType accepts exactly these nine codes; 0 fails.
     */
    public static final char MEMBERTYPE_ORG = 68;
    public static final char MEMBERTYPE_USER = 85;
    public static final char MEMBERTYPE_MANAGER = 77;
    public static final char MEMBERTYPE_GROUP = 71;
    public static final char MEMBERTYPE_ROLE = 82;
    public static final char MEMBERTYPE_AUTHORITYGROUP = 65;
    public static final char MEMBERTYPE_LICENSEGROUP = 76;
    public static final char MEMBERTYPE_SYSTEM = 83;
    public static final char MEMBERTYPE_USRGROUPHIERARCHY = 72;
    /**
     * Several check-out codes share a value: 85 (AUTHGROUP, PROJECTROLE), 71 (GROUP,
     * GLOBALVARIABLE), 70 (FOLDER, CUSTOMATTRIBUTETEMPLATE) and 63 (both TESTING_ENV codes), so a
     * stored value alone does not tell which of each pair it is.
     */
    public static final char CHECKOUTTYPE_FOLDER = 70;
    public static final char CHECKOUTTYPE_ORGANIZATION = 79;
    public static final char CHECKOUTTYPE_SYSTEMINI = 83;
    public static final char CHECKOUTTYPE_GROUP = 71;
    public static final char CHECKOUTTYPE_ROLE = 82;
    public static final char CHECKOUTTYPE_AUTHGROUP = 85;
    public static final char CHECKOUTTYPE_PROJECTROLE = 85;
    public static final char CHECKOUTTYPE_USRGRP_HIERARCHY = 72;
    public static final char CHECKOUTTYPE_LDAP = 68;
    public static final char CHECKOUTTYPE_BFDEFINITION = 73;
    public static final char CHECKOUTTYPE_BFWORKITEM = 87;
    public static final char CHECKOUTTYPE_BFMONITOR = 77;
    public static final char CHECKOUTTYPE_BFREPORT = 84;
    public static final char CHECKOUTTYPE_BFEXREPORT = 69;
    public static final char CHECKOUTTYPE_BFREPORTLIST = 76;
    /**
     * 51 is the digit char '3'; the project environment codes 49 and 50 are '1' and '2'.
     */
    public static final char CHECKOUTTYPE_BFURLVIEWER = 51;
    public static final char CHECKOUTTYPE_WORKAREA = 75;
    public static final char CHECKOUTTYPE_TERMINOLOGY = 89;
    public static final char CHECKOUTTYPE_SYSTEMUSER = 65;
    public static final char CHECKOUTTYPE_WEBSERVICE = 81;
    public static final char CHECKOUTTYPE_PROCS = 67;
    public static final char CHECKOUTTYPE_APPDEF = 86;
    public static final char CHECKOUTTYPE_PROCDEF = 66;
    /**
     * 49 ('1') equals CONTENTTYPE_PROCESSDEFINITION_PROJECT_ENV, and 50 at APPTEMPLATE_PROJECT_ENV
     * equals CONTENTTYPE_APPDEFINITION_PROJECT_ENV ('2').
     */
    public static final char CHECKOUTTYPE_PROCDEF_PROJECT_ENV = 49;
    /**
     * 63 is '?', the same as APPTEMPLATE_TESTING_ENV and both CONTENTTYPE_*_TESTING_ENV codes;
     * checkCheckOutType does not list 63, so it returns false for these.
     */
    public static final char CHECKOUTTYPE_PROCDEF_TESTING_ENV = 63;
    public static final char CHECKOUTTYPE_LICENSE = 78;
    public static final char CHECKOUTTYPE_MDTMPLT = 74;
    public static final char CHECKOUTTYPE_UNDEFINED = 90;
    public static final char CHECKOUTTYPE_GLOBALVARIABLE = 71;
    public static final char CHECKOUTTYPE_PROJECT = 80; 
    public static final char CHECKOUTTYPE_APPTEMPLATE = 88;
    public static final char CHECKOUTTYPE_APPTEMPLATE_PROJECT_ENV = 50;
    public static final char CHECKOUTTYPE_APPTEMPLATE_TESTING_ENV = 63;
    public static final char CHECKOUTTYPE_CUSTOMATTRIBUTETEMPLATE = 70;
    /**
     * These are ints, while checkManagerRule takes a char, so callers cast, for example
     * checkManagerRule((char) MANAGERRULE_ANYONE), which compares 2 and returns true.
     */
    public static final int MANAGERRULE_PEER = 1;
    public static final int MANAGERRULE_ANYONE = 2;
    public static final int MANAGERRULE_ANYGROUP = 3;
    /**
     * checkUserGroupHierarchyState accepts 0, 65 and 73.
     */
    public static final char UGHSTATE_NOTASSIGNED = 0;
    public static final char UGHSTATE_ACTIVE = 65;
    public static final char UGHSTATE_INACTIVE = 73;
    /**
     * 116 is lowercase 't', the only lowercase code in the family; checkFolderType writes the same
     * eight codes as char literals.
     */
    public static final char FOLDERTYPE_PROCESSDEFINITION = 68;
    public static final char FOLDERTYPE_APPDEFINITION = 65;
    public static final char FOLDERTYPE_INSTANCE = 73;
    public static final char FOLDERTYPE_ARCHIVE = 83;
    public static final char FOLDERTYPE_ALL = 79;
    public static final char FOLDERTYPE_GLOBALVARIABLE = 86;
    public static final char FOLDERTYPE_PROJECT = 74;
    public static final char FOLDERTYPE_TOOL = 116;
    /**
     * Built during class initialization: 8 equals FILTEROPERATOR_IN, and the list names the
     * PROCSTATE letters for not started, running, suspended, rejected, error, overdue running and
     * dead, leaving out aborted ('A'), terminated ('T') and complete ('C').
     */
    public static final HWFilter PRESETFILTER_PROCESS_INSTANCE = new HWFilter("STATE", 8, "('N','R','S','J','E','V','D')");

    /**
     * Like the other check methods, this returns false only when the value differs from every
     * listed code, so the order of the comparisons does not matter.
     */
    public static boolean checkOrganizationState(char value)
    {
        if(value != 0 && value != 78 && value != 76 && value != 68 && value != 67)
            return false;
        else
            return true;
    }

    public static boolean checkParticipantType(char value)
    {
        // 82 appears twice because PRTCPTYPE_RELEVANTDATA and PRTCPTYPE_ROLE share it, so thirteen
        // comparisons cover twelve distinct values.
        if(value != 0 && value != 77 && value != 68 && value != 85 && value != 83 && value != 71 && value != 65 && value != 82 && value != 82 && value != 76 && value != 66 && value != 74 && value != 72)
            return false;
        else
            return true;
    }

    public static boolean checkInheritType(char value)
    {
        // For example, 66 (INHERITTYPE_BOTH) returns true, while 80
        // (AUTHORITYGROUPINHERITTYPE_INHERITPLUS) matches none of the four and returns false.
        if(value != 78 && value != 85 && value != 77 && value != 66)
            return false;
        else
            return true;
    }

    public static boolean checkParticipantAssignRule(char value)
    {
        // Any code other than 79, 65 or 77, including 0, returns false.
        if(value != 79 && value != 65 && value != 77)
            return false;
        else
            return true;
    }

    public static boolean checkParticipantKind(char value)
    {
        // Accepts only the two PRTCPKIND codes, 80 and 67.
        if(value != 80 && value != 67)
            return false;
        else
            return true;
    }

    public static boolean checkDayType(char value)
    {
        // Compares against the int DAYTYPE values after widening the char; (char) DAYTYPE_HALFDAY
        // is 80 and returns true, and 0 (DAYTYPE_ALL) is accepted as well.
        if(value != 0 && value != 80 && value != 72 && value != 87)
            return false;
        else
            return true;
    }

    public static boolean checkProcessState(char value)
    {
        // Lists all eleven PROCSTATE codes, so 87 (ACTIVITYSTATE_WAITING) returns false here.
        if(value != 0 && value != 78 && value != 82 && value != 83 && value != 65 && value != 84 && value != 67 && value != 68 && value != 74 && value != 69 && value != 86)
            return false;
        else
            return true;
    }

    public static boolean checkDeadlineType(char value)
    {
        // Eleven non-zero codes; 0 returns false.
        if(value != 85 && value != 67 && value != 86 && value != 72 && value != 68 && value != 87 && value != 77 && value != 89 && value != 81 && value != 65 && value != 82)
            return false;
        else
            return true;
    }

    public static boolean checkJoinType(char value)
    {
        // 0 is accepted along with the three join codes 65, 79 and 88.
        if(value != 0 && value != 65 && value != 79 && value != 88)
            return false;
        else
            return true;
    }

    public static boolean checkActivityState(char value)
    {
        // Lists all twelve ACTIVITYSTATE codes, including 87, which checkProcessState rejects.
        if(value != 0 && value != 78 && value != 82 && value != 83 && value != 65 && value != 84 && value != 67 && value != 68 && value != 74 && value != 86 && value != 87 && value != 69)
            return false;
        else
            return true;
    }

    public static boolean checkSubProcessType(char value)
    {
        // Five codes and no zero, so an unset char field fails this check.
        if(value != 78 && value != 65 && value != 83 && value != 66 && value != 84)
            return false;
        else
            return true;
    }

    public static boolean checkTransitionType(char value)
    {
        // Accepts 0 and the six transition codes; for example 88 (EXCEPTIONLOOP) returns true.
        if(value != 0 && value != 78 && value != 76 && value != 82 && value != 69 && value != 88 && value != 83)
            return false;
        else
            return true;
    }

    public static boolean checkActivityType(char value)
    {
        // Accepts 0 and all eleven activity type codes, but none of the digit codes used by
        // TMPLTOBJSUBTYPE.
        if(value != 0 && value != 83 && value != 86 && value != 69 && value != 77 && value != 66 && value != 71 && value != 80 && value != 67 && value != 87 && value != 81 && value != 82)
            return false;
        else
            return true;
    }

    public static boolean checkInType(char value)
    {
        // Accepts 0 and 67, 80, 83.
        if(value != 0 && value != 67 && value != 80 && value != 83)
            return false;
        else
            return true;
    }

    public static boolean checkOutType(char value)
    {
        // Accepts 0 and 78, 83, 80, 66.
        if(value != 0 && value != 78 && value != 83 && value != 80 && value != 66)
            return false;
        else
            return true;
    }

    public static boolean checkAttachmentType(char value)
    {
        // Six attachment codes; 0 returns false.
        if(value != 85 && value != 71 && value != 77 && value != 69 && value != 82 && value != 65)
            return false;
        else
            return true;
    }

    public static boolean checkPKIType(char value)
    {
        // Accepts 0 and the four PKI codes.
        if(value != 0 && value != 78 && value != 83 && value != 69 && value != 66)
            return false;
        else
            return true;
    }

    public static boolean checkDMReferenceType(char value)
    {
        // Nine codes from 67 to 82, with no zero.
        if(value != 77 && value != 68 && value != 78 && value != 76 && value != 67 && value != 79 && value != 80 && value != 81 && value != 82)
            return false;
        else
            return true;
    }

    public static boolean checkApplicationState(char value)
    {
        // Accepts 0 and the four application state codes.
        if(value != 0 && value != 78 && value != 73 && value != 82 && value != 67)
            return false;
        else
            return true;
    }

    public static boolean checkApplicationType(char value)
    {
        // Fourteen comparisons, one per APPDEFTYPE constant.
        if(value != 70 && value != 66 && value != 68 && value != 65 && value != 80 && value != 72 && value != 82 && value != 83 && value != 74 && value != 87 && value != 88 && value != 69 && value != 77 && value != 86)
            return false;
        else
            return true;
    }

    public static boolean checkMandatoryType(char value)
    {
        // Accepts only 68, 87 and 77.
        if(value != 68 && value != 87 && value != 77)
            return false;
        else
            return true;
    }

    public static boolean checkInitOption(char value)
    {
        // Accepts only the five INITOPTION codes.
        if(value != 79 && value != 78 && value != 76 && value != 83 && value != 65)
            return false;
        else
            return true;
    }

    public static boolean checkRelDataValueType(char value)
    {
        // Sixteen comparisons: 0, the twelve non-zero RELDATATYPE codes, plus 88 and 89 from the
        // process variable family.
        if(value != 0 && value != 83 && value != 78 && value != 80 && value != 65 && value != 68 && value != 70 && value != 84 && value != 79 && value != 81 && value != 66 && value != 69 && value != 71 && value != 76 && value != 88 && value != 89)
            return false;
        else
            return true;
    }

    public static boolean checkRelDataScope(char value)
    {
        // Also valid for PROCESSVARIABLESCOPE_* because the values are the same.
        if(value != 71 && value != 68 && value != 73)
            return false;
        else
            return true;
    }

    public static boolean checkRelDataRef(char value)
    {
        // Accepts 67 and 76 only.
        if(value != 67 && value != 76)
            return false;
        else
            return true;
    }

    public static boolean checkRelDataStatus(char value)
    {
        // Accepts only 69, 68 and 80.
        if(value != 69 && value != 68 && value != 80)
            return false;
        else
            return true;
    }

    public static boolean checkDMIDType(char value)
    {
        // Accepts 0, 67 and 86.
        if(value != 0 && value != 67 && value != 86)
            return false;
        else
            return true;
    }

    public static boolean checkWorkitemState(char value)
    {
        // Thirteen comparisons: 0 and the twelve work item state codes.
        if(value != 0 && value != 73 && value != 82 && value != 67 && value != 65 && value != 84 && value != 83 && value != 80 && value != 68 && value != 87 && value != 86 && value != 89 && value != 69)
            return false;
        else
            return true;
    }

    public static boolean checkWorkitemCompleteOption(char value)
    {
        // For example, 80 (PARTIAL) returns true and 0 returns false.
        if(value != 67 && value != 80 && value != 65)
            return false;
        else
            return true;
    }

    public static boolean checkFilterOperator(int value)
    {
        // Equivalent to 0 <= value && value <= 12, so -1 or 13 returns false.
        if(value != 0 && value != 1 && value != 2 && value != 3 && value != 4 && value != 5 && value != 6 && value != 7 && value != 8 && value != 9 && value != 10 && value != 11 && value != 12)
            return false;
        else
            return true;
    }

    public static boolean checkPublicationState(char value)
    {
        // Six publication codes; 0 returns false.
        if(value != 69 && value != 84 && value != 82 && value != 83 && value != 80 && value != 79)
            return false;
        else
            return true;
    }

    public static boolean checkMemberType(char value)
    {
        // Nine member type codes; 0 returns false.
        if(value != 68 && value != 85 && value != 77 && value != 71 && value != 82 && value != 65 && value != 76 && value != 83 && value != 72)
            return false;
        else
            return true;
    }

    public static boolean checkCheckOutType(char value)
    {
        // Thirty comparisons with 71 listed twice; 63 is not among them, so the TESTING_ENV
        // check-out codes return false.
        if(value != 70 && value != 79 && value != 83 && value != 71 && value != 82 && value != 85 && value != 72 && value != 68 && value != 73 && value != 87 && value != 77 && value != 84 && value != 69 && value != 76 && value != 51 && value != 75 && value != 89 && value != 65 && value != 81 && value != 67 && value != 86 && value != 66 && value != 78 && value != 74 && value != 90 && value != 71 && value != 80 && value != 88 && value != 50 && value != 49)
            return false;
        else
            return true;
    }

    public static boolean checkManagerRule(char value)
    {
        // Compares the char against 1, 2 and 3, the MANAGERRULE values; any other value returns
        // false.
        if(value != 1 && value != 2 && value != 3)
            return false;
        else
            return true;
    }

    public static boolean checkUserGroupHierarchyState(char value)
    {
        // Accepts 0, 65 and 73.
        if(value != 0 && value != 65 && value != 73)
            return false;
        else
            return true;
    }
    
    //Process Administration Manager
    public static int FOLDERID_TOOL_APPLICATIONS = 123;
    /**
     * These folder IDs are not final, so they are not copied into callers' compiled code, and a
     * value assigned anywhere at run time is what every later reader sees.
     */
    public static int FOLDERID_TOOL_PROCESS_DEFINITIONS = 124;
    public static int FOLDERID_TOOL_PROCESS_INSTANCES = 125;
    public static int FOLDERID_TOOL_PROCESS_ARCHIVES = 126;
    
    //Business Modeler Manager
    public static int FOLDERID_TOOL_PROCDESIGN = 101;
    /**
     * The Business Modeler IDs run from 101 to 116 with gaps at 105, 110 and 111.
     */
    public static int FOLDERID_TOOL_FORMDESIGN = 102;
    public static int FOLDERID_TOOL_ORG_MGR = 103;
    public static int FOLDERID_TOOL_USER_GRP_MGR = 104;
    public static int FOLDERID_TOOL_FOLDERID_MGR = 106;
    public static int FOLDERID_TOOL_QUEUE_ERROR_MGR = 107;
    public static int FOLDERID_TOOL_CALENDAR_MGR = 108;
    public static int FOLDERID_TOOL_GLB_SYS_OPT_MGR = 109;
    public static int FOLDERID_TOOL_LICENSE_MGR = 112;
    public static int FOLDERID_TOOL_AUTH_GROUP_MGR = 113;
    public static int FOLDERID_TOOL_TERMS = 114;
    public static int FOLDERID_TOOL_SERVER_MGR = 115;
    public static int FOLDERID_TOOL_COMPANY = 116;

    //Monitor Manager
    public static int FOLDERID_TOOL_BIZCOVE_MGR = 117;//bizcove
    /**
     * Monitor Manager IDs continue the same number sequence, from 117 to 119.
     */
    public static int FOLDERID_TOOL_WORKAREA = 118;
    public static int FOLDERID_TOOL_WL_WORKLIST = 119;

    public static int FOLDERID_TOOL_LDAP_MNG = 120;
    
    public static int FOLDERID_TOOL_EVENTRESPONSE = 121;
    public static int FOLDERID_TOOL_WIH = 122;
    /**
     * 127 is out of order with its neighbours; the remaining tool folder IDs go up to 139 with
     * gaps.
     */
    public static int FOLDERID_TOOL_HIERARCHYMANAGER = 127; //User Hierarchy Manager
    public static int FOLDERID_TOOL_WEB_SERVICE = 128;
    public static int FOLDERID_TOOL_PROJECT_ADMINISTRATION = 130;//Project Setting Folder
    public static int FOLDERID_TOOL_GLOBAL_VARIABLE_DESIGN = 131;
    public static int FOLDERID_TOOL_GLOBAL_VARIABLE = 132;  
    public static int FOLDERID_TOOL_ECAT = 133;
    public static int FOLDERID_TOOL_WEBMAKER = 139;

    //Import Object Type
    public static final char PROJECTIMPORTOBJECTTYPE_PROCESSDEFINITION = 'D';
    /**
     * 'D' and 'A' equal FOLDERTYPE_PROCESSDEFINITION (68) and FOLDERTYPE_APPDEFINITION (65).
     */
    public static final char PROJECTIMPORTOBJECTTYPE_APPDEFINITION = 'A';
    /**
     * checkTemplateType accepts exactly these two codes.
     */
    public static final char TMPLTTYPE_EXTCUSTOMATTRIBUTE = 'X';
    public static final char TMPLTTYPE_USERCUSTOMATTRIBUTE = 'U';

    public static boolean checkFolderType(char value) {
            // Same eight codes as the FOLDERTYPE_* constants, written as char literals; 'T' in
            // upper case returns false because only lowercase 't' is listed.
            if(value != 'D' && value != 'A' && value != 'I' && value != 'S' && value != 'O' && value != 'V' && value != 'J' && value != 't')
                return false;
            else
                return true;
    }

    public static boolean checkTemplateType(char value) {
        // Accepts 'X' and 'U' only.
        if(value != 'X' && value != 'U')
            return false;
        else
            return true;
    }

    public static boolean checkTemplateDefObjType(char value) {
        // Accepts the four TMPLTOBJTYPE codes 'D', 'A', 'T' and 'U'.
        if(value != 'D' && value != 'A' && value != 'T' && value != 'U')
            return false;
        else
            return true;
    }

    public static boolean checkTemplateDefObjSubType(char value) {
        // Accepts the fourteen TMPLTOBJSUBTYPE codes, including the digit chars '1' to '3', which
        // are compared as chars, not as the numbers 1 to 3.
        if(value != 'S' && value != 'V' && value != 'E' && value != 'M' && value != 'B' && value != 'G' && value != 'P'
                && value != 'C' && value != 'W' && value != 'Q' && value != 'O' && value != '1' && value != '2'
                && value != '3')
            return false;
        else
            return true;
    }

    public static boolean checkTemplateDefValueType(char value) {
        // Accepts the seven TMPLTVALUETYPE codes.
        if(value != 'S' && value != 'N' && value != 'D' && value != 'I' && value != 'F' && value != 'U' && value != 'E')
            return false;
        else
            return true;
    }

    //Custom Attribute Target Type
    public static final char CUSATTRTYPE_TEMPLATE = 'T';
    /**
     * No check method covers the custom attribute target codes.
     */
    public static final char CUSATTRTYPE_PROCESS_DEFINITION = 'D';
    public static final char CUSATTRTYPE_PROCESS_INSTANCE = 'I';

    //TMPLTOBJTYPE
    public static final char TMPLTOBJTYPE_PROCESSDEFINITION = 'D';
    /**
     * TMPLTOBJTYPE shares 'D' and 'A' with FOLDERTYPE but adds 'T' and 'U'.
     */
    public static final char TMPLTOBJTYPE_ACTIVITY = 'A';
    public static final char TMPLTOBJTYPE_TRANSITION = 'T';
    public static final char TMPLTOBJTYPE_USER = 'U';

    //TMPLTOBJSUBTYPE
    public static final char TMPLTOBJSUBTYPE_STARTACTIVITY = 'S';
    /**
     * Each subtype is one char, so the digits '1', '2' and '3' give three more codes once the
     * letters are used.
     */
    public static final char TMPLTOBJSUBTYPE_INTERMEDIATEACTIVITY = 'V';
    public static final char TMPLTOBJSUBTYPE_ENDACTIVITY = 'E';
    public static final char TMPLTOBJSUBTYPE_MAILACTIVITY = 'M';
    public static final char TMPLTOBJSUBTYPE_SUBPROCESSACTIVITY = 'B';
    public static final char TMPLTOBJSUBTYPE_AGENTACTIVITY = 'G';
    public static final char TMPLTOBJSUBTYPE_NORMALACTIVITY = 'P';
    public static final char TMPLTOBJSUBTYPE_CONNECTORACTIVITY = 'C';
    public static final char TMPLTOBJSUBTYPE_WAITACTIVITY = 'W';
    public static final char TMPLTOBJSUBTYPE_SQLACTIVITY = 'Q';
    public static final char TMPLTOBJSUBTYPE_COMPONENTACTIVITY = 'O';
    public static final char TMPLTOBJSUBTYPE_BIZTALKACTIVITY = '1';
    public static final char TMPLTOBJSUBTYPE_QUEUEACTIVITY = '2';
    public static final char TMPLTOBJSUBTYPE_BISACTIVITY = '3';

    //TMPLTVALUETYPE
    public static final char TMPLTVALUETYPE_STRING = 'S';
    /**
     * checkTemplateDefValueType accepts exactly these seven.
     */
    public static final char TMPLTVALUETYPE_NUMERIC = 'N';
    public static final char TMPLTVALUETYPE_DATE = 'D';
    public static final char TMPLTVALUETYPE_BOOLEAN = 'I';
    public static final char TMPLTVALUETYPE_FILE = 'F';
    public static final char TMPLTVALUETYPE_URL = 'U';
    public static final char TMPLTVALUETYPE_LISTBOX = 'E';

    //Authority
    //Folder authority
    public static final int AUTHORITY_FOLDERVIEW = 1;
    /**
     * Folder rights are bits 2^0 to 2^7 and item rights start at 2^8, so one int holds both; for
     * example FOLDERVIEW | ITEMVIEW is 257.
     */
    public static final int AUTHORITY_FOLDERCONTENTSVIEW = 2;
    public static final int AUTHORITY_FOLDERMEMBERMANAGE = 4;
    public static final int AUTHORITY_FOLDERMODIFY = 8;
    public static final int AUTHORITY_FOLDERSUBFOLDERCREATE = 16;
    public static final int AUTHORITY_FOLDERSUBFOLDERDELETE = 32;
    public static final int AUTHORITY_FOLDERSUBFOLDERMODIFY = 64;
    public static final int AUTHORITY_FOLDERPROJECTMANAGE = 128;

    //Item authority
    public static final int AUTHORITY_ITEMVIEW = 256;
    /**
     * Item rights use bits 2^8 to 2^18.
     */
    public static final int AUTHORITY_ITEMCREATE = 512;
    public static final int AUTHORITY_ITEMDELETE = 1024;
    public static final int AUTHORITY_ITEMMODIFY = 2048;
    public static final int AUTHORITY_ITEMINITIATE = 4096;
    public static final int AUTHORITY_ITEMCHANGESTATE = 8192;
    public static final int AUTHORITY_ITEMRECREATE = 16384;
    public static final int AUTHORITY_ITEMCOMPLETE = 32768;
    public static final int AUTHORITY_ITEMFORWARD = 65536;
    public static final int AUTHORITY_ITEMUPDATECOMMENT = 131072;
    public static final int AUTHORITY_ITEMUPDATEATTACH = 262144;

    //Item authority for BizForms
    public static final int AUTHORITY_ITEMINITIATEDPROCESS = 524288;
    /**
     * Same bit, 2^19, as AUTHORITY_ITEMINITIATEDPROCESS, so a mask with this bit set matches both.
     */
    public static final int AUTHORITY_ITEMCOMPLETEDBYUSER = 524288;
    /**
     * 2^25, placed between ITEMVIEWREPORTS (2^24) and ITEMVIEWPROCESSDEFINITION (2^26).
     */
    public static final int AUTHORITY_ITEMPROCESSMODIFY = 33554432;

    /**
     * Bits 2^20 to 2^24 follow the BizForms bit 2^19.
     */
    public static final int AUTHORITY_ITEMMONITORING = 1048576;
    public static final int AUTHORITY_ITEMSAVE = 2097152;
    public static final int AUTHORITY_ITEMVIEWBIZCOVES = 4194304;
    public static final int AUTHORITY_ITEMVIEWTABULAR = 8388608;
    public static final int AUTHORITY_ITEMVIEWREPORTS = 16777216;
    /**
     * 2^26; AUTHORITY_PUBLISH after it is 2^27.
     */
    public static final int AUTHORITY_ITEMVIEWPROCESSDEFINITION = 67108864;

    //Publish Authority
    public static final int AUTHORITY_PUBLISH = 134217728;

    //Composite authority
    public static final int AUTHORITY_FOLDERMANAGER = 112;
    
    /**
     * These reuse the ITEMRECREATE (16384) and ITEMCOMPLETE (32768) bits, so what a set bit means
     * depends on what kind of object the mask belongs to.
     */
    public static final int AUTHORITY_GLOVALVARIABLEREADVALUE = 16384;
    public static final int AUTHORITY_GLOVALVARIABLEMODIFYVALUE = 32768;
    /**
     * Equals 2^31 - 1 (2147483647) minus 524288, so it sets every bit from 2^0 to 2^30 except
     * 2^19, the bit shared by ITEMINITIATEDPROCESS and ITEMCOMPLETEDBYUSER.
     */
    public static final int AUTHORITY_FULL = 2146959359;
    
    /**
     * checkSingleSignOnType accepts only 1 and 2.
     */
    public static final int SSOTYPE_NT = 1;
    public static final int SSOTYPE_PKI = 2;

    /**
     * checkServerType accepts 0 and these four letters.
     */
    public static final char SERVERTYPE_NOTASSIGNED = 0;
    public static final char SERVERTYPE_MASTER = 'M';
    public static final char SERVERTYPE_SLAVE = 'S';
    public static final char SERVERTYPE_SOAPINPUT = 'I';
    public static final char SERVERTYPE_SOAPOUTPUT = 'O';

    public static boolean checkSingleSignOnType(int value) {
            // Any int other than 1 or 2, including 0, returns false.
            if(value != 1 && value != 2)
                return false;
            else
                return true;
    }

    public static boolean checkServerType(char value) {
            // Accepts 0 as well as 'M', 'S', 'I' and 'O'.
            if(value != 0 && value != 'M' && value != 'S' && value != 'I' && value != 'O')
                return false;
            else
                return true;
    }

    /**
     * checkHierarchyCheckOutType accepts only these two codes.
     */
    public static final char HCHECKOUTTYPE_HIERARCHY = 'H';
    public static final char HCHECKOUTTYPE_USERGROUP = 'G';

    public static boolean checkHierarchyCheckOutType(char value) {
            // No zero code, so an unset char fails.
            if(value != 'H' && value != 'G')
                    return false;
            else
                    return true;
    }

    /**
     * License types are single bits from 2^0 to 2^6, each fitting in a char.
     */
    public static final int LICENSETYPE_SYSTEMADMIN = 1;
    public static final int LICENSETYPE_GENERALADMIN = 2;
    public static final int LICENSETYPE_DESIGNER = 4;
    public static final int LICENSETYPE_USER = 8;
    public static final int LICENSETYPE_OFFICEENGINEUSER = 16;
    public static final int LICENSETYPE_CONCUSER = 32;
    public static final int LICENSETYPE_CONCTEMPUSER = 64;

    public static boolean checkLicenseType(char value) {
            // Checks single values only: a combined mask such as 3 (SYSTEMADMIN | GENERALADMIN)
            // matches none of the seven and returns false.
            if(value != 1 && value != 2 && value != 4 && value != 8 && value != 16 && value != 32 && value !=64)
                return false;
            else
                return true;
    }
    
    /**
     * Display names; the matching IDs used by checkProjectDefaultRoleID are the upper-case strings
     * below.
     */
    public static final String ROLE_PROJECTMANAGER = "Project Manager";
    public static final String ROLE_DESIGNER = "Designer";
    public static final String ROLE_PUBLISHER = "Publisher";
    public static final String ROLE_GUEST = "Guest";
    /**
     * Only these four IDs pass checkProjectDefaultRoleID.
     */
    public static final String ROLE_PROJECTMANAGERID = "PROJECTMANAGER";
    public static final String ROLE_DESIGNERID = "DESIGNER";
    public static final String ROLE_PUBLISHERID = "PUBLISHER";
    public static final String ROLE_GUESTID = "GUEST";
    
    /**
     * checkGlobalVariableOperator accepts exactly these five chars.
     */
    public static final char GLOBALVARIABLEOPERATOR_EQUAL = '=';
    public static final char GLOBALVARIABLEOPERATOR_PLUS = '+';
    public static final char GLOBALVARIABLEOPERATOR_MINUS = '-';
    public static final char GLOBALVARIABLEOPERATOR_MULTIPLY = '*';
    public static final char GLOBALVARIABLEOPERATOR_DIVIDE = '/';

    public static boolean checkGlobalVariableOperator(char value) {
        // Compares against the named constants, so changing one of them changes what this check
        // accepts.
        if(value != GLOBALVARIABLEOPERATOR_EQUAL
                && value != GLOBALVARIABLEOPERATOR_PLUS
                && value != GLOBALVARIABLEOPERATOR_MINUS
                && value != GLOBALVARIABLEOPERATOR_MULTIPLY
                && value != GLOBALVARIABLEOPERATOR_DIVIDE)
            return false;
        else
            return true;
    }

    public static boolean checkProjectDefaultRoleID(String value){
            // Calls equals on the constant, so a null value returns false without an exception;
            // the match is case-sensitive, so the display name "Designer" returns false while
            // "DESIGNER" returns true.
            if(!ROLE_PROJECTMANAGERID.equals(value)
                            && !ROLE_DESIGNERID.equals(value)
                            && !ROLE_PUBLISHERID.equals(value)
                            && !ROLE_GUESTID.equals(value)
            )
                return false;
            else
                return true;
    }
    
    /**
     * No check method covers these server type strings.
     */
    public static final String EXTSERVERTYPE_EJB = "EJB";
    public static final String EXTSERVERTYPE_LDAP = "LDAP";
    public static final String EXTSERVERTYPE_BIS = "BIS";
    public static final String EXTSERVERTYPE_EDMS = "EDMS";
    public static final String EXTSERVERTYPE_WEBMAKER = "WEBMAKER";
    
    /**
     * Dependency results are consecutive ints from 0 to 5.
     */
    public static final int DEPENDENCY_CANBEPUBLISHED = 0;
    public static final int DEPENDENCY_CANNOTBEPUBLISHED = 1;
    public static final int DEPENDENCY_INCONSISTENCY = 2;
    public static final int DEPENDENCY_DUPLICATED = 3;
    public static final int DEPENDENCY_DUPLICATED_OVERWRITE = 4;
    public static final int DEPENDENCY_DUPLICATED_OVERWRITABLE = 5;
    
    /**
     * The PROJECT_ENV codes '1' and '2' equal the CHECKOUTTYPE codes 49 and 50.
     */
    public static final char CONTENTTYPE_PROCESSDEFINITION = 'D';
    public static final char CONTENTTYPE_PROCESSDEFINITION_PROJECT_ENV = '1';
    /**
     * Same '?' as CONTENTTYPE_APPDEFINITION_TESTING_ENV, so '?' alone does not show whether a
     * process or an application definition is meant.
     */
    public static final char CONTENTTYPE_PROCESSDEFINITION_TESTING_ENV = '?';
    public static final char CONTENTTYPE_APPDEFINITION = 'A';
    public static final char CONTENTTYPE_APPDEFINITION_PROJECT_ENV = '2';
    public static final char CONTENTTYPE_APPDEFINITION_TESTING_ENV = '?';
    public static final char CONTENTTYPE_GLOBALVARIABLE = 'V';
    public static final char CONTENTTYPE_PROJECTROLE = 'U';
    public static final char CONTENTTYPE_PROCESSINSTANCE = 'I';
    public static final char CONTENTTYPE_PROCESSARCHIVE = 'S';
    public static final char CONTENTTYPE_CUSTOMATTRIBUTETEMPLATE = 'M';
    
    /**
     * checkEnvironmentType accepts only these three.
     */
    public static final char ENVIRONMENT_OPERATIONAL = 'O';
    public static final char ENVIRONMENT_PROJECT = 'P';
    public static final char ENVIRONMENT_TESTING = 'T';

    public static boolean checkEnvironmentType(char value) {
        // Compares against the named constants; any other char, including 0, returns false.
        if(value != ENVIRONMENT_OPERATIONAL 
                && value != ENVIRONMENT_PROJECT 
                && value != ENVIRONMENT_TESTING)
            return false;
        else
            return true;
    }
    
    public static final int BASE_TEMPLATE_ID = 100;
    
    /**
     * Two fixed strings with no check method.
     */
    public static final String DMDOCUMENTFOLDER_FOLDER = "FOLDER";
    public static final String DMDOCUMENTFOLDER_SITE = "SITE";
    
    /**
     * Single-letter EDMS codes, kept as Strings rather than chars, so comparisons must use equals.
     */
    public static final String EDMS_DOCUMENTUM = "D";
    public static final String EDMS_SHAREPOINT = "S";
    public static final String EDMS_HUMMINGBIRD = "H";
    public static final String EDMS_CYBERDIGM = "C";

}
