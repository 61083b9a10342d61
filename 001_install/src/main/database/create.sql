-- A plain AMT job database for trying JobOptUpdater: the job log that check.script reads and
-- the job options that update.script changes. Run it with HSQLDB's SqlTool (see README).
CREATE CACHED TABLE JOBLOG (ID INTEGER PRIMARY KEY, JOBNAME VARCHAR(64));
CREATE CACHED TABLE JOBOPTIONS (NAME VARCHAR(32) PRIMARY KEY, OPTVALUE VARCHAR(64));
INSERT INTO JOBOPTIONS VALUES ('copies', '1');
COMMIT;
SHUTDOWN;
